/*
 * Backs the strategy-comparison screen. It fetches the comparison lists for the current scene,
 * downloads the comparison as a PDF and opens it with an external viewer, and handles the storage
 * permissions this needs. requestPermission asks for read and write storage on API 23 and up. The
 * Activity must pass its permission result to setRequestPermissionsResult, which then reports
 * success or failure to the view. Results reach the screen through mView, which must be attached
 * first.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaStrategyComparedView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DownUitl;

import java.io.File;

/**
 * 策略对比
 */
public class TeaStrategyComparedPresenter implements BasePresenter<TeaStrategyComparedView> {
    private TeaStrategyComparedView mView;

    @Override
    public void attachView(TeaStrategyComparedView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The scene id is appended directly to downUrl with no separator, so downUrl "base/" with id
     * "42" gives "base/42". The id comes from the application context, while DownUitl receives the
     * view.
     */
    public void downFile(String downUrl){
        String url = downUrl.concat(AppUtil.getSceneDataId(BaseApplication.app));
        DownUitl.downFile(url,"炒茶策略对比.pdf", mView);
    }

    /**
     * Does nothing if the file does not exist.
     */
    public void openPDF(File file, Context context){
        if (file.exists()){
            Intent intent = new Intent();
            // NEW_TASK allows starting the viewer when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for the app, and the read grant
            // lets the viewer open the content URI.
            Uri pdfUri = FileProvider.getUriForFile(context,"com.renlevio.iioteem.zhynapp.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(pdfUri);
            // Giving the type together with the data lets the system match apps that handle
            // application/pdf.
            intent.setDataAndType(pdfUri,"application/pdf");
            // If no app can open the file, or the start fails in any other way, the exception is
            // only logged.
            try {
                context.startActivity(intent);
            }catch (Exception e){
                Log.d("打开失败","打开失败");
            }
        }
    }
    /**
     * 获取策略对比列表
     */
    public void getStrategyComparedList(String contrastType){
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());

        // This call uses an explicit base URL for the service. false is passed as the
        // BaseSubscriber's third argument.
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class,"http://203.0.113.10/api/")
                        .getStrategyComparedList(sceneDataId,contrastType)
                        .map(new HttpReleaseManager.HttpResultFunc<TeaContrastModel>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<TeaContrastModel>() {
            @Override
            public void onNext(TeaContrastModel res) {
                if (mView != null){
                    // The view shows empty only when all three lists are null or empty. For
                    // example, an empty colleague list, one expert item and a null history list
                    // make expert true, so setTeaContrastModel is called.
                    boolean colleague = false;
                    boolean expert = false;
                    boolean history = false;
                    if (res.getContrastColleagueList() != null && !res.getContrastColleagueList().isEmpty())
                         colleague = true;
                    if (res.getContrastExpertList() != null && !res.getContrastExpertList().isEmpty())
                         expert = true;
                    if (res.getContrastHistoryList() != null && !res.getContrastHistoryList().isEmpty())
                        history = true;

                    if (colleague == false && expert == false && history == false){
                        mView.onEmpty();
                    }else
                        mView.setTeaContrastModel(res);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                if (mView != null){
                    mView.onError(e);
                }
            }
        },mView,false));
    }

    /**
     * 请求读写权限
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to requestPermissions and matched in setRequestPermissionsResult.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    public void requestPermission(Activity context){
        // Below API 23, permissions are granted at install, so success is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mView.onPermissionSucc();
        } else {
            boolean per = checkPermissions(NEEDED_PERMISSIONS,context);
            if (!per) {
                // The answer arrives later, in the Activity's permission callback, which must pass
                // it on to setRequestPermissionsResult.
                ActivityCompat.requestPermissions(context, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
            } else
                mView.onPermissionSucc();
        }
    }

    /**
     * 检测是否说有的权限都已经授权
     */
    private boolean checkPermissions(String[] permissions,Activity context) {
        // A null or empty array counts as fully granted.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        boolean hasAllPermission = true;
        for (String permission : permissions) {
            // Because of &=, one denied permission makes the result false.
            hasAllPermission &= ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasAllPermission;
    }

    public void setRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        switch (requestCode) {
            case ACTION_REQUEST_PERMISSIONS:
                // An empty grantResults makes this false, so onPermissionFail is called.
                boolean isAllGranted = grantResults.length > 0;
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults)
                    isAllGranted &= (grant == PackageManager.PERMISSION_GRANTED) ;
                if (isAllGranted)
                    mView.onPermissionSucc();
                else
                    mView.onPermissionFail();
                break;

            // Other request codes are ignored, so other permission requests in the same Activity
            // are not handled here.
            default:
                break;
        }
    }
}
