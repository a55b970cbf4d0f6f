/*
 * Two-button dialog fragment that shows one message in a PromptLayout and is configured through
 * the nested Builder. Builder.build calls newInstance, which stores the three strings in the
 * arguments bundle and sets the two listeners directly on the fragment. onCreate reads the strings
 * back, onCreateView builds the layout and onViewCreated fills and wires it. onResume sizes the
 * window to three quarters of the screen width with wrapped height. Each button runs its listener
 * when one is set and then dismisses.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.dialog.layout.PromptLayout;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/***
 *
 * 公用的（确定，取消）弹框
 */
public class TipsChilDialog extends DialogFragment {
    private Context context;
    private PromptLayout layout;


    /**
     * Message, left label and right label, read from the arguments in onCreate.
     */
    private String msg;
    private String left;
    private String right;
    /**
     * Held only in fields and not in the bundle, so a fragment rebuilt by the system comes back
     * without listeners and its buttons only dismiss.
     */
    private DialogHelper.OnClickListener leftListener;
    private DialogHelper.OnClickListener rightListener;

    /**
     * The only place arguments are set; onCreate reads them without a null check, so instances
     * must come from here or from Builder.build.
     */
    public static TipsChilDialog newInstance(Builder builder){
       TipsChilDialog dialog = new TipsChilDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg",builder.msg);
        bundle.putString("left",builder.left);
        bundle.putString("right",builder.right);
        dialog.setOnLeftListener(builder.leftListener);
        dialog.setOnRightListener(builder.rightListener);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        // A key that was never set reads as null, and the text view then shows empty text.
        msg = getArguments().getString("msg");
        left = getArguments().getString("left");
        right = getArguments().getString("right");
    }

    public void setOnLeftListener(DialogHelper.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setOnRightListener(DialogHelper.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // A new PromptLayout is built on each view creation; its root becomes the fragment's view,
        // and this field is what onViewCreated fills.
        layout = new PromptLayout(context);
        return layout.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout.getTvTitle().setText(msg);
        // The message goes into the title view and the content container is hidden, matching
        // DialogHelper.showPromptNoTitleDialog.
        layout.getfLayout().setVisibility(View.GONE);
        layout.getBtnLeft().setText(left);
        layout.getBtnRight().setText(right);
        layout.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
                // Allowing state loss lets a click close the dialog even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
        layout.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                dismissAllowingStateLoss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Three quarters of the screen width with integer division: a 1080-pixel screen gives 810;
        // the height follows the content.
        window.setLayout(AppUtil.getScreenWith()/4*3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fields left unset stay null. build may be called more than once, and each call makes a new
     * fragment from the current values.
     */
    public static final class  Builder{
        private String msg;
        private String left;
        private String right;
        private DialogHelper.OnClickListener leftListener;
        private DialogHelper.OnClickListener rightListener;

        public Builder(){
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setLeft(String left) {
            this.left = left;
            return this;
        }

        public Builder setRight(String right) {
            this.right = right;
            return this;
        }

        public Builder setLeftListener(DialogHelper.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightListener(DialogHelper.OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }
        public TipsChilDialog build(){
            return newInstance(this);
        }
    }

}
