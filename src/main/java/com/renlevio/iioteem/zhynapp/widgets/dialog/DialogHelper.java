/*
 * Static helpers that build prompt dialogs around PromptLayout (title, content, left and right
 * buttons) or SuccessPromptLayout, show them at once and wire their buttons. Every variant goes
 * through createDialog, which shows an AlertDialog in the PromptDialog style and then sets its
 * window width to a fraction of the screen. Each button click runs the matching OnClickListener
 * when it is not null and then dismisses the dialog, so listeners need not dismiss it themselves.
 * browserDownloadDialog chains a prompt to initSetting, which opens a url in a browser activity.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.dialog.layout.PromptLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.layout.SuccessPromptLayout;

import java.util.List;

public class DialogHelper {

    /**
     * Callback with no arguments for a dialog button; it runs before the dialog is dismissed.
     */
    public interface OnClickListener {
        void onClick();
    }

    public static void showPromptDialog(Context context, int color, String title, String content, String leftText, String rightText, OnClickListener rightListener) {
        // The left button only dismisses; the right button's text takes the given color.
        showPromptDialog(context, color, title, content, leftText, rightText, null, rightListener);
    }

    public static void showPromptNoTitleDialog(Context context, String title, String leftText, String rightText, OnClickListener rightListener) {
        showPromptNoTitleDialog(context, title, leftText, rightText, null, rightListener);
    }

    /**
     * The message goes into the title view and the content container from getfLayout is hidden,
     * leaving one block of text above the two buttons.
     */
    public static void showPromptNoTitleDialog(Context context, String title, String leftText, String rightText, OnClickListener leftListener, OnClickListener rightListener) {
        PromptLayout layout = new PromptLayout(context);
        layout.getTvTitle().setText(title);
        layout.getfLayout().setVisibility(View.GONE);
        layout.getBtnLeft().setText(leftText);
        layout.getBtnRight().setText(rightText);

        // The dialog is already on screen when this returns; the click listeners attached next act
        // from the first click.
        final AlertDialog _dialog = createDialog(context, layout.getRootView());
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                _dialog.dismiss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                _dialog.dismiss();
            }
        });
    }

    public static void showPromptNoTitleNoCancelDialog(Context context, String title, String leftText, String rightText, OnClickListener leftListener, OnClickListener rightListener) {
        PromptLayout layout = new PromptLayout(context);
        layout.getTvTitle().setText(title);
        layout.getfLayout().setVisibility(View.GONE);
        layout.getBtnLeft().setText(leftText);
        layout.getBtnRight().setText(rightText);

        final AlertDialog _dialog = createDialog(context, layout.getRootView());
        // Neither the back key nor a touch outside closes this dialog, so for the user one of the
        // two buttons is the only way out.
        _dialog.setCancelable(false);
        _dialog.setCanceledOnTouchOutside(false);
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                _dialog.dismiss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                _dialog.dismiss();
            }
        });
    }

    /**
     * The right button's text takes the given color and the left is fixed gray; the shown dialog
     * is returned so the caller can dismiss it from code.
     */
    public static AlertDialog showPromptDialog(Context context, int color, String title, String content, String leftText, String rightText, OnClickListener leftListener, OnClickListener rightListener) {
        PromptLayout layout = new PromptLayout(context);
        layout.getTvTitle().setText(title);
        layout.getTvContent().setText(content);
        layout.getBtnLeft().setText(leftText);
        layout.getBtnRight().setText(rightText);
        layout.getBtnRight().setTextColor(color);
        layout.getBtnLeft().setTextColor(Color.parseColor("#666666"));

        final AlertDialog _dialog = createDialog(context, layout.getRootView());
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                _dialog.dismiss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                _dialog.dismiss();
            }
        });

        return _dialog;
    }

    /**
     * Same layout as the colored variant, but both buttons keep the layout's own text colors.
     */
    public static AlertDialog showPromptDialog(Context context, String title, String content, String leftText, String rightText, OnClickListener leftListener, OnClickListener rightListener) {
        PromptLayout layout = new PromptLayout(context);
        layout.getTvTitle().setText(title);
        layout.getTvContent().setText(content);
        layout.getBtnLeft().setText(leftText);
        layout.getBtnRight().setText(rightText);

        final AlertDialog _dialog = createDialog(context, layout.getRootView());
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                _dialog.dismiss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                _dialog.dismiss();
            }
        });

        return _dialog;
    }

    /**
     * Shows only the title: the content text view is hidden, not the content container as in the
     * no-title variants. Nothing is returned, so the caller cannot dismiss it from code.
     */
    public static void showDeletePromptDialog(Context context, int color, String title,String leftText, String rightText, OnClickListener leftListener, OnClickListener rightListener) {
        PromptLayout layout = new PromptLayout(context);
        layout.getTvTitle().setText(title);
        layout.getTvContent().setVisibility(View.GONE);
        layout.getBtnLeft().setText(leftText);
        layout.getBtnRight().setTextColor(color);
        layout.getBtnLeft().setTextColor(Color.parseColor("#666666"));
        layout.getBtnRight().setText(rightText);

        final AlertDialog _dialog = createDialog(context, layout.getRootView());
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                _dialog.dismiss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                _dialog.dismiss();
            }
        });
    }

    /**
     * The left button only dismisses; the right one passes url to initSetting before the dialog
     * closes.
     */
    public static void browserDownloadDialog(final Context context, String title, String content, String leftText, String rightText, final String url) {
        showPromptDialog(context, title, content, leftText, rightText, null, new OnClickListener() {
            @Override
            public void onClick() {
                initSetting(context, url);
            }
        });
    }

    public static void showSuccessDialog(Context context, String message) {
        SuccessPromptLayout layout = new SuccessPromptLayout(context);
        layout.getTvMsg().setText(message);

        // Three fifths of the screen width: on a 1080-pixel screen, 1080 / 5 = 216 and 216 * 3 =
        // 648 pixels. No buttons are wired here.
        createDialog(context, layout.getRootView(), AppUtil.getScreenWith() / 5 * 3);
    }

    /**
     * The dialog is shown before its window attributes are edited, and only the width field is
     * changed, so height still follows the style and content.
     */
    private static AlertDialog createDialog(Context context, View view, int width) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.PromptDialog).setView(view).create();
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = width;
        dialog.getWindow().setAttributes(p);

        return dialog;
    }

    private static AlertDialog createDialog(Context context, View view) {
        // Three quarters of the screen width with the division done first: 1080 / 4 = 270, times 3
        // = 810 pixels; the remainder is dropped, so 1083 also gives 810.
        return createDialog(context, view, AppUtil.getScreenWith() / 4 * 3);
    }

    /**
     * Opens the url only in a resolver whose package name contains one of the two browser
     * packages; the first match in list order wins. If nothing matches, the url is opened by any
     * activity that can handle it.
     */
    private static void initSetting(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(url));
        List<ResolveInfo> resolveList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When no activity can view the url, nothing is started and nothing is reported.
        if (resolveList.size() > 0) {
            for (ResolveInfo ri : resolveList) {
                // contains matches any package name holding this text, but the component set is
                // always this fixed activity class in this package.
                if (ri.activityInfo.packageName.contains("com.android.browser")) {
                    intent.setComponent(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"));
                    context.startActivity(intent);
                    return;
                }

                if (ri.activityInfo.packageName.contains("org.chromium.webview_shell")) {
                    intent.setComponent(new ComponentName("org.chromium.webview_shell", "org.chromium.webview_shell.WebViewBrowserActivity"));
                    context.startActivity(intent);
                    return;
                }
            }
            // No listed package matched, so the intent goes out without a component and the system
            // picks the handler.
            context.startActivity(intent);
        }
    }
}
