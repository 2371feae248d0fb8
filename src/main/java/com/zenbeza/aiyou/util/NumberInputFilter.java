package com.zenbeza.aiyou.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Only lets digits through; deletions (empty source) are kept as they are.
 */

public class NumberInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(!source.equals("")){
            // Returning "" rejects the whole inserted text, so pasting "12a" inserts nothing.
            if(source.toString().matches("[0-9]+")){
                return source;
            }
            else{
                return "";
            }
        }
        else{
            return source;
        }
    }
}
