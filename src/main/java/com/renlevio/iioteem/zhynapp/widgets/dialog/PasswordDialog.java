/*
 * Full-screen dialog fragment that hosts VerifyFragment in its frame and turns that fragment's
 * result into a callback. A correct password calls the host's OnPasswordListenter and closes the
 * dialog; a wrong one, or any message from the fragment, shows a toast and leaves the dialog open.
 * The host must call setOnPasswordListenter before the password is checked.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.password.VerifyFragment;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import io.reactivex.annotations.Nullable;

public class PasswordDialog extends DialogFragment{
    private FrameLayout frameLayout;
    private OnPasswordListenter mListenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, in the full-screen style; onResume also stretches the window to match the
        // parent in both directions.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }
    @android.support.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_password_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerifyFragment fragment = new VerifyFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.dialog_pw_fl, fragment);
        transaction.commit();
        // The commit runs asynchronously, so this listener is in place before the child fragment's
        // views are created.
        fragment.setOnCheckPasswordListenter(new VerifyFragment.OnCheckPasswordListenter() {
            @Override
            public void onCheckPassword(boolean isPass) {
             if (isPass){
                 // With no listener set, a correct password is neither reported nor closes the
                 // dialog.
                 if (mListenter!=null){
                     mListenter.onPasswordTrue();
                     // Allowing state loss avoids an exception when the result arrives after the
                     // host's state has been saved.
                     dismissAllowingStateLoss();
                 }
             }else {
                 ToastUtils.showToast(getContext(),"密码错误");
             }
            }

            @Override
            public void onMsg(String msg) {
                ToastUtils.showToast(getContext(),msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is set here, once the dialog window exists, so that it fills the screen in both
        // directions.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); }
    public interface OnPasswordListenter{
        void onPasswordTrue();
    }

    /**
     * The listener is kept only in this field, not in the arguments, so a recreated instance has
     * none until it is set again.
     */
    public void setOnPasswordListenter(OnPasswordListenter mListenter) {
        this.mListenter = mListenter;
    }
}
