// Stand-in for com.hjq:toast (Toaster) ToastUtils, which Maven Central does not serve.
// Only show(CharSequence) and show(int) are called; both show a short android Toast.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Context sContext;

    private ToastUtils() {}

    public static void init(Application application) { sContext = application; }

    private static Context context() {
        if (sContext == null) {
            try { // no init() call in the app: fall back to the running Application
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) { }
        }
        return sContext;
    }

    public static void show(CharSequence text) {
        Context c = context();
        if (c == null || text == null) return;
        Runnable r = () -> Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else new Handler(Looper.getMainLooper()).post(r);
    }

    public static void show(int id) {
        Context c = context();
        if (c != null) show(c.getText(id));
    }

    public static void show(Object object) { show(object == null ? "null" : object.toString()); }
}
