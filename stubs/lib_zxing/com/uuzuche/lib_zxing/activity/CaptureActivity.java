// Stand-in for lib_zxing's CaptureActivity (the camera QR scanner). There is no camera scanning here: the
// screen answers at once. A text passed as the extra CodeUtils.RESULT_STRING on the launching intent (what a
// test or a run feeds as "the scanned code") comes back as result_type RESULT_SUCCESS; otherwise the result is
// RESULT_FAILED. Must be declared in the app manifest:
// <activity android:name="com.uuzuche.lib_zxing.activity.CaptureActivity"/>.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CodeUtils.RESULT_STRING);
        Bundle b = new Bundle();
        if (code != null) {
            b.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            b.putString(CodeUtils.RESULT_STRING, code);
        } else {
            b.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            b.putString(CodeUtils.RESULT_STRING, "");
        }
        setResult(RESULT_OK, new Intent().putExtras(b));
        finish();
    }
}
