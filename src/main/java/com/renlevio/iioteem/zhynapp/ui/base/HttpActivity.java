/*
 * Implements BaseView on top of BaseActivity so that presenters can drive a screen. Presenters get
 * a progress dialog shown by onLoading and dropped by loadingFinished, toasts that appear only
 * after setShowErrorMsg(true), and a lifecycle transformer for their observables. It also requests
 * external storage permission on demand. When the user refuses and the system will no longer show
 * a rationale, it offers to open the app's settings page. Subclasses inherit all of this and add
 * only their own screen logic.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.renlevio.iioteem.zhynapp.http.loading.CustomProgressDialog;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public abstract class HttpActivity extends BaseActivity implements BaseView {
    /**
     * Null until the first onLoading and again after each loadingFinished, so it is non-null only
     * while a dialog from the current loading cycle exists.
     */
    CustomProgressDialog pd = null;
    /**
     * Off by default, so showMsg stays silent until setShowErrorMsg enables it.
     */
    private boolean mIsShowErrorMsg = false;

    public void setShowErrorMsg(boolean mIsShowErrorMsg) {
        this.mIsShowErrorMsg = mIsShowErrorMsg;
    }

    /**
     * Request code that links requestPermissions to the check in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new HttpActivity overwrites this static field, so it refers to the most recently
        // created one.
        this.instance = this;
    }

    public static HttpActivity instance = null;


    @Override
    public void onLoading() {
        // The first call creates the dialog through createDialog; every call shows it if it is hidden.
        if (pd == null){
            pd = CustomProgressDialog.createDialog(this);
        }
        if (!pd.isShowing()){
            pd.show();
        }
    }

    //加载完成
    @Override
    public void loadingFinished() {
        if (pd !=null && pd.isShowing()){
            pd.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next onLoading builds a fresh
        // dialog.
        pd = null;
    }

    // 检测用户是否赋予 SD读写 权限
    public void showReadPermission(){
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the read permission is checked, but read and write are requested together under
        // REQUEST_READ.
        if (permission!= PackageManager.PERMISSION_GRANTED) {
            // 没有读写权限，向用户请求权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_READ);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ) {
            // Only the first result is tested, and it corresponds to READ_EXTERNAL_STORAGE. The
            // dialog appears when that permission was denied and no rationale is to be shown, as
            // after a denial with do-not-ask-again. An empty result array, as from a cancelled
            // request, shows nothing.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(HttpActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(HttpActivity.this)
                        .setMessage("没有相应存储权限，部分功能不能正常使用！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings, where the user
                                // can grant the permission by hand.
                                Intent intent = new Intent(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getApplicationContext()
                                        .getPackageName(), null));
                                HttpActivity.this.startActivity(intent);
                            }
                        }).create().show();
            }
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindRecycler() {
        // Observables composed with this transformer are ended at the matching lifecycle event of
        // this activity.
        return bindToLifecycle( );
    }

    @Override
    public void showMsg(String info) {
        if (mIsShowErrorMsg) {
           ToastUtils.showToast(this,info);
        }
    }

    @Override
    public Context getBaseContext() {
        // Returns the same context as the inherited method and meets BaseView's declaration.
        return super.getBaseContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by a loading cycle that never reached loadingFinished.
        if(pd != null) {
            pd.dismiss();
        }
    }
}
