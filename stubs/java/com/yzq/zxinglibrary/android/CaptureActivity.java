/*
 * Stand-in for the zxing wrapper com.yzq.zxinglibrary (not served): android.CaptureActivity.
 * Written from the project's callers, which start it for a result and read the scanned text from
 * the "codedContent" extra. There is no camera scanner here: the screen closes at once with
 * RESULT_CANCELED, which the callers treat as "nothing scanned".
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
