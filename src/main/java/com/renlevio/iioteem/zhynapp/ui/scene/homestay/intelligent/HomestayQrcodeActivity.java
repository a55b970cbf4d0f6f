/*
 * Shows a QR code in a window sized like a dialog. The code content comes from the
 * `"singleQrcode"` string inside the `"qrcode"` bundle extra. `initView` resizes the window
 * relative to the screen, draws the QR bitmap and calls `changeState`. `changeState` splits the
 * content into ids, reports a status change to the server, and shows the returned content as text
 * under the code. A long press on the image offers to save it to the gallery, and a tap on the
 * image or the outer layout closes the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.FileUtil;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayElectricityScoreModel;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.util.List;

public class HomestayQrcodeActivity extends HttpActivity {

    @BindView(R.id.qrcode_imageview)
    ImageView qrcode_imageview;

    @BindView(R.id.qrcode_content_show)
    TextView qrcodeContentShow;

    @BindView(R.id.activity_qrcode_ll)
    LinearLayout activityQrcodeLl;

    @BindView(R.id.qrcode_title)
    TextView qrcode_title;
    private List<Fragment> fragments;

    private int position;



    @BindView(R.id.activity_qrcode_left)
    ImageView activity_qrcode_left;

    @BindView(R.id.activity_qrcode_right)
    ImageView activity_qrcode_right;

    @Override
    protected void initView() {
        // The starting intent must carry a bundle under `"qrcode"`. `getBundleExtra` returns null
        // otherwise, and this line throws.
        qrcode = getIntent().getBundleExtra("qrcode").getString("singleQrcode");
        position = getIntent().getBundleExtra("qrcode").getInt("position");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int h = dm.heightPixels;
        int w = dm.widthPixels;
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes 6/7 of the screen width and 3/5 of its height. For a 1080×1920 screen
        // this gives 925 × 1152, because integer division truncates 925.7 to 925.
        lp.width = w*6/7;
        lp.height = h * 3 / 5; // 高度设置为屏幕的0.6
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // The code is a square 3/5 of the screen width, so 648 × 648 px on a 1080-wide screen. The
        // multiplication comes before the division so that integer division does not reduce the
        // factor to 0.
        int size = w * 3 / 5;
        Bitmap bitmap = CodeCreator.createQRCode(qrcode, size, size, null);
        qrcode_imageview.setImageBitmap(bitmap);
        // The code is reported to the server as soon as the screen opens, before the user does
        // anything.
        changeState(qrcode);
        qrcode_imageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtil.setAlertDialogWithoutTitle(HomestayQrcodeActivity.this, "保存图片", "确认", true, new DialogUtil.OnClickConfirm() {
                    @Override
                    public void onClick(Dialog dialog) {
                        SaveImageToSysAlbum();
                        dialog.dismiss();
                    }
                });
                // Returning true consumes the long press, so the click listener below does not
                // also fire and close the activity.
                return true;
            }
        });

        // Tapping the code or the surrounding layout closes the screen. Saving is reachable only
        // through the long press.
        qrcode_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityQrcodeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * The content is expected as `roomUserId&openAppId&codeId&homeId&roomId`. `type` is always
     * sent as `"1"`.
     */
    private void changeState(String qrcodeSuccessContent) {
        String openAppId = "";
        String type = "1";
        String codeId = "0";
        String homeId = "0";
        String roomId = "0";
        String roomUserId = "0";
        // `split` drops trailing empty strings. For example, `"u&a&c&&"` yields only three parts,
        // so `homeId` and `roomId` stay `"0"`, just as they would for shorter input.
        String[] split = qrcodeSuccessContent.split("&");
        try {
            // roomUserId is assigned first, so input with fewer than five parts still sets it.
            // For example, "u&a&c" sets roomUserId "u", openAppId "a" and codeId "c", but homeId
            // and roomId stay "0".
            roomUserId = split[0];
            openAppId = split[1];
            codeId = split[2];
            homeId = split[3];
            roomId = split[4];
        } catch (Exception e) {
            // missing parts keep their defaults
        }

        HttpReleaseManager.getInstance().integralStatusChange(openAppId, type, codeId, homeId, roomId, roomUserId).compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomestayElectricityScoreModel>() {
                    @Override
                    public void onNext(HomestayElectricityScoreModel homestayElectricityScoreModel) {
                        loadingFinished();
                        // The text is replaced only when the result exists and its content is
                        // non-empty. Otherwise the layout's own text stays.
                        if (homestayElectricityScoreModel.getResult() != null && !TextUtils.isEmpty(homestayElectricityScoreModel.getResult().getContent())) {
                            qrcodeContentShow.setText("本券可在半日村内享受" + homestayElectricityScoreModel.getResult().getContent() + "\n注：实际兑换内容以商家活动为准");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }

                }, this));
    }

    /**
     * Saves the displayed QR bitmap to the device gallery and reports the outcome in a toast. The
     * cast works because `setImageBitmap` backs the image with a `BitmapDrawable`. `insertImage`
     * returns null when the insert fails, and that case is reported as a failure, the same as an
     * exception or unusable storage. The image title is the current time in milliseconds.
     */
    private void SaveImageToSysAlbum() {
        if (FileUtil.isCanUseSDCard()) {
            BitmapDrawable bd = (BitmapDrawable) qrcode_imageview.getDrawable();
            Bitmap bitmap = bd.getBitmap();

            if (bitmap == null) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");
                    if (savedUri == null) {
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request points at the public Pictures directory, not at the inserted image. It
        // is broadcast whether or not the save succeeded.
        File mediaFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Log.e("路径", mediaFile.getAbsolutePath());
        intent.setData(Uri.fromFile(mediaFile));
        sendBroadcast(intent);
    }

    /**
     * Set from the intent extras in `initView` and passed to both the QR encoder and
     * `changeState`.
     */
    private String qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }
}
