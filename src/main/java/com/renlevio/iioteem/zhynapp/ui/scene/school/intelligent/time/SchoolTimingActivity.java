/*
 * Shows a school device's timer settings (temperature, mode, fan speed and shutdown time) from a
 * SchoolDeviceModel passed in through the launching intent. gotoSchoolTimingActivity packs the
 * bundle and title under the "bundle" and "title" keys that initView reads back. The change button
 * hands the current model to SchoolControlActivity. A RESULT_OK reply for request code 200
 * replaces the model and redraws the same fields through display.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.time;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control.SchoolControlActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.layout.CryogenControl;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.Date;

/**
 * 定时
 */
public class SchoolTimingActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.school_timing_rl)
    RelativeLayout relativeLayoutTab;
    @BindView(R.id.school_timing_title_tv)
    TextView tvTitle;
    /**
     * 温度，模式，风速，关机时间
     */
    @BindView(R.id.school_timing_temp_tv)
    TextView tvTemp;
    @BindView(R.id.school_timing_model_tv)
    TextView tvModel;
    @BindView(R.id.school_timing_speed_tv)
    TextView tvSpeed;
    @BindView(R.id.school_timing_time_tv)
    TextView tvTime;
    @BindView(R.id.school_timing_btn)
    Button btnChange;

    /**
     * Current device state on screen. It is set in initView, replaced in onActivityResult, and
     * sent on to the control screen on each button press.
     */
    private SchoolDeviceModel datas;
    /**
     * Supplies the mode and speed name lookups and formats the time view. It is created once in
     * initView.
     */
    private CryogenControl cryogenControl;

    /**
     * Callers must put the device model in the bundle under the key "data", because initView reads
     * it from there with no null check.
     */
    public static void gotoSchoolTimingActivity(Context context, Bundle bundle, String title) {
        Intent intent = new Intent(context, SchoolTimingActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 填充空白view的高
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        themeColorChange();
        // Precondition: the intent carries the "bundle" extra with a "data" entry, as
        // gotoSchoolTimingActivity provides.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        datas = bundle.getParcelable("data");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Must be created before display runs, because display reads its mode and speed lookups.
        cryogenControl = new CryogenControl();
        display(datas);
    }

    /**
     * For example, a temp of 26 shows "26℃". A mode or speed whose looked-up name is null or empty
     * shows 无.
     */
    private void display(SchoolDeviceModel datas) {
        // -1 means no temperature is set
        tvTemp.setText(datas.getTemp() == -1 ? "无" : String.valueOf(datas.getTemp()).concat("℃"));
        String model = cryogenControl.getModeArray().get(datas.getModel());
        tvModel.setText(TextUtils.isEmpty(model) ? "无" : model);
        String speed = cryogenControl.getSpeedArray().get(datas.getSpeed());
        tvSpeed.setText(TextUtils.isEmpty(speed) ? "无" : speed);
        // The close time is taken as epoch milliseconds for Date. The last argument is true for
        // any nonzero cycle.
        cryogenControl.setTime(tvTime, new Date(datas.getCloseTime()), datas.getCycle() != 0);
    }

    @OnClick({R.id.school_timing_back_iv, R.id.school_timing_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.school_timing_back_iv:
                finish();
                break;
            case R.id.school_timing_btn:
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", datas);
                // Sends the model as it stands now, which may have been replaced by an earlier
                // result, together with the title on screen and 1 as the third argument.
                SchoolControlActivity.gotoSchoolControlResultActivity(this, bundle, 1, tvTitle.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the shown model stays as it
        // was.
        if (RESULT_OK == resultCode && requestCode == 200) {
            datas = data.getParcelableExtra("data");
            display(datas);
        }
    }

    /**
     * Applies the blue gradient to the header bar and the fake status bar, and the blue capsule to
     * the button. It needs the bound views, so it runs from initView.
     */
    public void themeColorChange() {
        relativeLayoutTab.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        btnChange.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_blue));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_timing;
    }
}
