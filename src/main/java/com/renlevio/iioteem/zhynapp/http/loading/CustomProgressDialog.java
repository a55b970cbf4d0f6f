/*
 * Builds the request loading dialog through createDialog, which applies the CustomProgressDialog
 * style and inflates dialog_custom_progress.
 */
package com.renlevio.iioteem.zhynapp.http.loading;

import android.app.Dialog;
import android.content.Context;

import com.renlevio.iioteem.zhynapp.R;

/**
 * The loading dialog shown while a request runs: a spinner and "加载中...".
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_custom_progress);
        // Taps outside the dialog do not close it. The back key still can, because cancelable
        // keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
