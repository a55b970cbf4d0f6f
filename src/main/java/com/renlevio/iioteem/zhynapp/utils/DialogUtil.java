/*
 * Builds and shows modal dialogs from custom layouts. Each builder inflates a layout, fills its
 * texts and creates a Dialog with AlertDialogStyle. It then stores the dialog in the shared field,
 * attaches a Back-key handler through setOnKeyListener, wires the buttons to a caller callback,
 * sizes the background container from the screen metrics and shows the dialog. The buttons never
 * close the dialog themselves: the callback receives the dialog and decides whether to dismiss it.
 * Back always dismisses, a touch outside dismisses only when isDismiss is true, and BG and SM
 * choose the box size in the builders that take a type.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Builds custom-layout dialogs. Every builder overwrites the shared static dialog field before
 * showing, so dismissDialog only ever reaches the most recently built dialog.
 */
public class DialogUtil {

    /**
     * Size selector for the type parameter. Only SM is compared, so BG or any other value gets the
     * larger box.
     */
    public static int BG =1;
    public static int SM =2;

    /**
     * Holds the dialog that was built last. Button callbacks pass the dialog they belong to, not
     * this field.
     */
    public static Dialog dialog;


    /**
     * Callback for single-button dialogs. The dialog stays open after a click unless the callback
     * dismisses the dialog it is given.
     */
    public interface OnClickConfirm {
        void onClick(Dialog dialog);
    }

    /**
     * Shows a titled message with one button. clickconfirm is only dereferenced when the button is
     * clicked, so a null callback fails at that moment, not here.
     */
    public static void setAlertDialog(Activity context, String title, String message, String
            positiveContent, boolean isDismiss, final OnClickConfirm clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);
        // Views are found by id in the inflated tree; if the layout lacks one of these ids the
        // lookup gives null and the setText calls below throw.
        TextView txt_title = (TextView) diagview.findViewById(R.id.txt_title);
        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.lLayout_bg);
        TextView txt_msg = (TextView) diagview.findViewById(R.id.txt_msg);
        Button btn_pos = (Button) diagview.findViewById(R.id.btn_pos);
        txt_title.setText(title);
        txt_msg.setText(message);
        btn_pos.setText(positiveContent);
        // thisDialog is a final local captured by the click listener, so a click reports this
        // dialog even after a later builder has replaced the shared field.
        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        // Cancelable stays true in every builder, so isDismiss governs only touches outside the
        // box. Back is handled by the key listener, which dismisses whatever isDismiss says.
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        // Must follow the assignment above, because the key listener is attached to the dialog
        // passed in.
        setOnKeyListener(dialog);
        //确认
        btn_pos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClick(thisDialog);
            }
        });
        // getWindowManager is an Activity method, which is why this builder takes an Activity. The
        // box is 85% of the screen width with natural height; on a 1080 px wide screen that is
        // (int)(1080 * 0.85) = 918 px.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // show comes last, after the texts, listeners and width have been applied.
        dialog.show();
    }
    /**
     * Works like setAlertDialog but inflates the title-less layout, so there is no title argument.
     */
    public static void setAlertDialogWithoutTitle(Activity context, String message, String
            positiveContent, boolean isDismiss, final OnClickConfirm clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog_without_title, null);
        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.lLayout_bg);
        TextView txt_msg = (TextView) diagview.findViewById(R.id.txt_msg);
        Button btn_pos = (Button) diagview.findViewById(R.id.btn_pos);
        txt_msg.setText(message);
        btn_pos.setText(positiveContent);
        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClick(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * Callback for two-button dialogs. Each method receives the owning dialog, which stays open
     * unless the callback dismisses it.
     */
    public interface OnClickCommonAlert {
        void onClickPos(Dialog dialog);

        void onClickNeg(Dialog dialog);
    }

    /**
     * Shows a titled message with positive and negative buttons, sized like setAlertDialog: 85% of
     * the screen width, natural height.
     */
    public static void setNPAlertDialog(Activity context, String title, String message, String
            positiveContent, String nagetiveContent, boolean isDismiss, final OnClickCommonAlert
                                                clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_commondialog, null);
        TextView title_text = (TextView) diagview.findViewById(R.id.commondialog_title);
        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.commondialog_lLayout_bg);
        TextView msg_text = (TextView) diagview.findViewById(R.id.commondialog_msg);
        Button btn_pos_button = (Button) diagview.findViewById(R.id.commondialog_btn_pos);
        Button btn_neg_button = (Button) diagview.findViewById(R.id.commondialog_btn_neo);

        title_text.setText(title);
        msg_text.setText(message);
        btn_pos_button.setText(positiveContent);
        btn_neg_button.setText(nagetiveContent);

        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClickPos(thisDialog);
            }
        });
        //取消
        btn_neg_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickconfirm.onClickNeg(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();

    }
    /**
     * Title-less two-button dialog whose box gets a fixed height taken from the screen, chosen by
     * type.
     */
    public static void setNPWithoutTItleAlertDialog(Activity context,int type, String message, String
            positiveContent, String nagetiveContent, boolean isDismiss, final OnClickCommonAlert
                                                clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_commondialog_withouttitle, null);

        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.commondialog_withouttitle_lLayout_bg);
        TextView msg_text = (TextView) diagview.findViewById(R.id.commondialog_withouttitle_msg);
        Button btn_pos_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_pos);
        Button btn_neg_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_neo);


        msg_text.setText(message);
        btn_neg_button.setText(nagetiveContent);
        btn_pos_button.setText(positiveContent);

        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClickPos(thisDialog);
            }
        });
        //取消
        btn_neg_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickconfirm.onClickNeg(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Example on a 1080 x 1920 screen: SM gives (int)(1080 * 0.73) = 788 by (int)(1920 * 0.15)
        // = 288 px. Any other type gives 918 by 345 px, since 1920 * 0.18 = 345.6 is truncated.
        if(type == SM){

            lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.73),
                    (int) (dm.heightPixels * 0.15)));

        }else{

            lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                    (int) (dm.heightPixels * 0.18)));
        }



        dialog.show();

    }

    /**
     * Same layout and buttons as setNPWithoutTItleAlertDialog but without a type: the box is
     * always 85% of the screen width and 25% of its height, for example 918 x 480 px on 1080 x
     * 1920.
     */
    public static void setNPWithoutTItleAlertDialog_BLUE(Activity context,  String message, String
            positiveContent, String nagetiveContent, boolean isDismiss, final OnClickCommonAlert
                                                    clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_commondialog_withouttitle, null);

        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.commondialog_withouttitle_lLayout_bg);
        TextView msg_text = (TextView) diagview.findViewById(R.id.commondialog_withouttitle_msg);
        Button btn_pos_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_pos);
        Button btn_neg_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_neo);


        msg_text.setText(message);
        btn_neg_button.setText(nagetiveContent);
        btn_pos_button.setText(positiveContent);

        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClickPos(thisDialog);
            }
        });
        //取消
        btn_neg_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickconfirm.onClickNeg(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                (int)( dm.heightPixels * 0.25) ));
        dialog.show();

    }



    /**
     * Shows a titled input dialog. message is set as the EditText hint, not as its content.
     */
    public static void setEditTextDialog(Activity context, String title, String message, String
            positiveContent, String nagetiveContent, boolean isDismiss, final OnClickEditTextAlert
                                                clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_edittextdialog, null);
        TextView edit_txt_title = (TextView) diagview.findViewById(R.id.edit_txt_title);
        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.edit_lLayout_bg);
        EditText  edit_txt = (EditText) diagview.findViewById(R.id.edit_txt);
        Button btn_pos_button = (Button) diagview.findViewById(R.id.edit_btn_pos);
        Button btn_neg_button = (Button) diagview.findViewById(R.id.edit_btn_ne);

        edit_txt_title.setText(title);
        edit_txt.setHint(message);
        btn_pos_button.setText(positiveContent);
        btn_neg_button.setText(nagetiveContent);

        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field is read at click time, so the callback gets the current input.
                // String.valueOf turns the Editable into a String, which is empty when nothing was
                // typed.
                clickconfirm.onClickPos(thisDialog, String.valueOf(edit_txt.getText()));
            }
        });
        //取消
        btn_neg_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickconfirm.onClickNeg(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();

    }

    /**
     * Callback for setEditTextDialog. The positive method also receives the text entered in the
     * field.
     */
    public interface OnClickEditTextAlert {
        void onClickPos(Dialog dialog, String editText);

        void onClickNeg(Dialog dialog);
    }




    /**
     * Uses the same layout and type-based sizes as setNPWithoutTItleAlertDialog but takes a plain
     * Context. It therefore reads screen metrics through the WINDOW_SERVICE system service instead
     * of an Activity's window manager.
     */
    public static void setFirstAlertDialog(Context context,int type, String message, String
            positiveContent, String nagetiveContent, boolean isDismiss, final OnClickCommonAlert
                                                   clickconfirm) {

        View diagview = LayoutInflater.from(context).inflate(
                R.layout.view_commondialog_withouttitle, null);

        LinearLayout lLayout_bg = (LinearLayout) diagview.findViewById(R.id.commondialog_withouttitle_lLayout_bg);
        TextView msg_text = (TextView) diagview.findViewById(R.id.commondialog_withouttitle_msg);
        Button btn_pos_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_pos);
        Button btn_neg_button = (Button) diagview.findViewById(R.id.commondialog_withouttitle_btn_neo);


        msg_text.setText(message);
        btn_neg_button.setText(nagetiveContent);
        btn_pos_button.setText(positiveContent);

        final Dialog thisDialog = dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(diagview);
        dialog.setCanceledOnTouchOutside(isDismiss);
        dialog.setCancelable(true);
        setOnKeyListener(dialog);
        //确认
        btn_pos_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickconfirm.onClickPos(thisDialog);
            }
        });
        //取消
        btn_neg_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickconfirm.onClickNeg(thisDialog);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Same size rule as setNPWithoutTItleAlertDialog: SM gives 73% by 15% of the screen,
        // anything else 85% by 18%.
        if(type == SM){

            lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.73),
                    (int) (dm.heightPixels * 0.15) ));

        }else{

            lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                    (int) (dm.heightPixels * 0.18) ));
        }

        dialog.show();

    }

    // The listener is always installed on the dialog passed in.
    public static void setOnKeyListener(Dialog dialog) {
        // Throws NullPointerException if the argument is null. Every builder passes the dialog it
        // has just created.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes Back and skips the dialog's default Back handling, so
                // Back dismisses rather than cancels. Other keys return false and keep their
                // default behaviour.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Closes the dialog held in the shared field, and does nothing before any builder has run.
     */
    public static void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();

    }


}
