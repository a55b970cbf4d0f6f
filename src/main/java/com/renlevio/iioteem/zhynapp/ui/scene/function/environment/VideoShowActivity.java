/*
 * Plays a camera stream through EZUIPlayer, using a URL and an access token taken from the intent.
 * initView themes the title, wires the back buttons and the retry button, installs a custom
 * loading view and a player callback, then sets the URL; onPrepared starts playback. A failed play
 * shows the play icon, and tapping it fetches a new token from the video list request before
 * restarting. Window size and configuration changes resize the player surface by whether the
 * display is wider than tall. onStop stops playback, onRestart resumes it, and onDestroy releases
 * the player.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.VideoListModel;
import com.renlevio.iioteem.zhynapp.utils.LogUtils;

import java.util.Calendar;

/*
 * 描    述：显示视频的Activity
 */

public class VideoShowActivity extends HttpActivity implements WindowSizeChangeNotifier.OnWindowSizeChangedListener{

    @BindView(R.id.player_ui)
    EZUIPlayer playerUi;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Stream URL from the "videoUrl" extra; it may be null, in which case no URL is set and
     * onRestart does not start playback.
     */
    private String videoUrl;
    /**
     * Token from the "accessToken" extra, handed to EZUIKit before the URL is set.
     */
    private String accessToken;
    private String sceneType;
    /**
     * setSurfaceSize uses only its isWideScrren check, so it must exist before any size or
     * configuration callback arrives.
     */
    private MyOrientationDetector mOrientationDetector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_show;
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // SENSOR lets the screen rotate with the device, and the keep-screen-on flag stops the
        // display sleeping during playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        sceneType = SceneTypeModel.getSceneType(this).toString();
        switch (sceneType) {
            case "smartSchool":
            case "smartHome":
                tvTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            case "aquaculture":
            case "watering":
            case "greenHouse":
            case "husbandry":
                tvTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
        }
        videoUrl = getIntent().getStringExtra("videoUrl");
        accessToken = getIntent().getStringExtra("accessToken");
        playerUi.setLoadingView(initProgressBar());
        // The overlay back button starts hidden and is shown only in the wide layout, where the
        // title bar is hidden.
        backPhoto.setVisibility(View.GONE);
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mOrientationDetector = new MyOrientationDetector(this);
        new WindowSizeChangeNotifier(this, this);
        ivVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivVideoPlay.setVisibility(View.GONE);
                refreshToken();

            }
        });
        // The token is set globally before the URL is given to the player, so the first playback
        // attempt uses the token from the intent.
        EZUIKit.setAccessToken(accessToken);
        playerUi.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlaySuccess() {
                LogUtils.e("--------", "onPlaySuccess");
            }

            @Override
            public void onPlayFail(EZUIError ezuiError) {
                LogUtils.e("------------", "onError" + ezuiError.getInternalErrorCode());
                // Showing the play icon again is the only retry path after a failure; its click
                // hides the icon and refreshes the token.
                ivVideoPlay.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPrepared() {
                LogUtils.e("-------------", "onprepared");
                // Playback starts as soon as the player reports it is prepared, so setting the URL
                // is enough to begin playing.
                playerUi.startPlay();

            }

            @Override
            public void onPlayTime(Calendar calendar) {

            }

            @Override
            public void onPlayFinish() {

            }

            @Override
            public void onVideoSizeChange(int i, int i1) {

            }
        });
        if(!TextUtils.isEmpty(videoUrl)){
            playerUi.setUrl(videoUrl);
        }
    }

    /**
     * Asks for the scene's video list only to read a new access token from it, then restarts the
     * player. When the model or its token is null nothing happens, and the play icon stays hidden.
     */
    private void refreshToken() {
        HttpReleaseManager.getInstance().getVideoListData(sceneType)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<VideoListModel>() {
                    @Override
                    public void onNext(VideoListModel videoListModel) {
                        loadingFinished();
                        if(videoListModel != null && videoListModel.getAccessToken() != null) {
                            EZUIKit.setAccessToken(videoListModel.getAccessToken());
                            playerUi.startPlay();
                        }
                    }
                }, this));
    }

    /**
     * Configuration更改，当设备方向改变时调用该方法
     *
     * @param newConfig The new device configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        Log.d("BaseActivity", "onConfigurationChanged");
        // Resizes the surface to the new orientation; the same resize also runs from
        // onWindowSizeChanged.
        setSurfaceSize();
    }

    private void setSurfaceSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height;
        int width;

        // Example: on a 1080x1920 portrait display the surface gets width 1080 and height 0, with
        // the title shown. On a 1920x1080 display it gets 1920x1080, with the title hidden and the
        // overlay back button shown.
        if (!mOrientationDetector.isWideScrren()) {
            width = metrics.widthPixels;
            height = 0;

            playerUi.setSurfaceSize(width, height);
            backPhoto.setVisibility(View.GONE);
            rlTitle.setVisibility(View.VISIBLE);
        } else {
            width = metrics.widthPixels;
            height = metrics.heightPixels;

            playerUi.setSurfaceSize(width, height);
            backPhoto.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the player's loading view: a black, full-size RelativeLayout with an indeterminate
     * ProgressBar centered in it, drawn from R.drawable.progress.
     */
    private View initProgressBar() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.parseColor("#000000"));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(lp);

        ProgressBar mProgressBar = new ProgressBar(VideoShowActivity.this);
        Drawable drawable = getResources().getDrawable(R.drawable.progress);
        mProgressBar.setIndeterminateDrawable(drawable);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(mProgressBar, params1);
        return layout;
    }

    /**
     * Tracks the device angle in quarter-turn steps and resets a fixed portrait or landscape
     * request back to sensor rotation; it also answers whether the display is currently wide.
     */
    public class MyOrientationDetector extends OrientationEventListener {
        private WindowManager mWindowManager;
        /**
         * Last quarter-turn seen, in degrees, starting at 0.
         */
        private int mLastOrientation = 0;

        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        /**
         * Compares the display size, not the sensor angle, so it reflects the layout actually in
         * use.
         */
        public boolean isWideScrren() {
            Display display = mWindowManager.getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
            return outPoint.x > outPoint.y;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Acts only when the quarter-turn bucket changes. For example, going from 0 to 100
            // degrees gives 90; the bucket is stored, and a fixed portrait or landscape request is
            // replaced by SENSOR.
            int lastCurrentOrientationEx = getCurentOrientationEx(orientation);
            if (lastCurrentOrientationEx != mLastOrientation) {
                mLastOrientation = lastCurrentOrientationEx;
                int mOrientation = getRequestedOrientation();
                if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        || mOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }
        }

        // Rounds the sensor angle to the nearest quarter turn in degrees
        private int getCurentOrientationEx(int orientation) {
            // Examples: 350 and 44 give 0, 45 gives 90, 224 gives 180, and 300 gives 270; the
            // unknown angle -1 matches no range and falls through to 0.
            if (orientation >= 315 || orientation < 45) {
                return 0;
            } else if (orientation >= 45 && orientation < 135) {
                return 90;
            } else if (orientation >= 135 && orientation < 225) {
                return 180;
            } else if (orientation >= 225 && orientation < 315) {
                return 270;
            }
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the stream whenever the activity leaves the screen; onRestart restarts it.
        playerUi.stopPlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(!TextUtils.isEmpty(videoUrl)){
            // Restarts only when a URL was given at start, which mirrors the check before setUrl
            // in initView.
            playerUi.startPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the superclass teardown; the activity cannot play again after
        // this.
        playerUi.releasePlayer();
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // Guards against a size callback that arrives before the player field is bound.
        if(null != playerUi)
            setSurfaceSize();
    }
}
