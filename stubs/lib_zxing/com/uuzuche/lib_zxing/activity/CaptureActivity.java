/*
 * Stand-in for the QR scanner screen of lib_zxing (com.uuzuche.lib_zxing), which no registry serves. A camera
 * can't be had here: the screen answers at once with the code it is given, the "code" extra of its intent or
 * else nextCode (set by a run or a test), in the lib's result bundle: result_type 1 and result_string, or
 * result_type 2 when no code was given.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static String nextCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("code");
        if (code == null) code = nextCode;
        nextCode = null;
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", code == null ? 2 : 1);
        bundle.putString("result_string", code == null ? "" : code);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
