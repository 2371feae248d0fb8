/*
 * Shows toasts through one shared Toast created on first use with the application instance; later
 * calls only replace its text and call show again, so a new message replaces the visible one
 * instead of queueing. Because the instance is reused, the duration set at creation and any
 * gravity set by showCenter stay in effect for later calls.
 */
package com.obmevia.sdk.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.obmevia.sdk.VirgoApp;

public class ToastUtil {
    /**
     * Created by whichever show method runs first and never reset.
     */
    private static Toast toast;

    public static void show(final String msg) {
        try {
            if (toast == null) {
                toast = Toast.makeText(VirgoApp.getInstance(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void showCenter(final String msg){
        try{
            if(toast == null){
                toast = Toast.makeText(VirgoApp.getInstance(),msg,Toast.LENGTH_SHORT);
            }else{
                toast.setText(msg);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * resId is a string resource id that setText resolves against the toast's context.
     */
    public static void show(final int resId) {
        try {
            if (toast == null) {
                toast = Toast.makeText(VirgoApp.getInstance(), resId, Toast.LENGTH_SHORT);
            } else {
                toast.setText(resId);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A single id is shown directly; otherwise the strings are joined, with a space between parts
     * only when the system language is English, so "Hello" and "world" give "Hello world" in
     * English and "Helloworld" otherwise.
     */
    public static void show(int... resIds) {
        if(resIds.length < 0) return;
        if(resIds.length == 1 ){
            show(resIds[0]);
        }else {
            boolean isEn = LangHelper.LANG_TYPE.EN.equals(LangHelper.getSystemLang());
            StringBuffer stringBuffer = new StringBuffer();
            for(int i=0;i < resIds.length;i++){
                if(i > 0 && isEn){
                    stringBuffer.append(" ");
                }
                stringBuffer.append(VirgoApp.getInstance().getResources().getString(resIds[i]));
            }
            show(stringBuffer.toString());
        }
    }

    /**
     * Unlike show, there is no try/catch here, so exceptions from creating or showing the toast
     * reach the caller.
     */
    public static void showLong(final String msg) {
        if (toast == null) {
            toast = Toast.makeText(VirgoApp.getInstance(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showLong(final int resId) {
        if (toast == null) {
            toast = Toast.makeText(VirgoApp.getInstance(), resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }
}
