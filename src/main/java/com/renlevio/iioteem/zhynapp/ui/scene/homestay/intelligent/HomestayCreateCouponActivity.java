/*
 * Lists created coupons and lets the user narrow them to a range of days, updating the total and
 * state-"1" counts. `initView` shows the totals passed in as extras, then asks the server for the
 * full list; on reply it keeps that model and builds the adapter. Tapping the start date opens a
 * day picker, and only after a start exists can the end picker open, bounded below by that start.
 * Each pick that leaves both dates set calls `initChooseDataList`. That method filters the kept
 * model by creation time and pushes the subset and new counts to the adapter and counters. Until
 * the server reply arrives, picks change nothing.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayCreateCouponAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayCreateCouponModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayCoupon;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 创建优惠券
 */
public class HomestayCreateCouponActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.home_coupon_rl)
    RecyclerView home_coupon_rl;
    @BindView(R.id.user_coupon_all)
    TextView user_coupon_all;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.bottom_text)
    LinearLayout bottomText;
    @BindView(R.id.user_coupon_use)
    TextView userCouponUse;
    /**
     * Created only when the list reply arrives; while it is null, `initChooseDataList` updates
     * neither the list nor the counts.
     */
    private HomestayCreateCouponAdapter adapter;
    private HomestayCoupon homestayCoupons;
    private int num = 0;
    private String all;
    private String use;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_create_coupon;
    }

    /**
     * The unfiltered server list. Filtering always starts from this model, so narrowing a range
     * and then widening it brings earlier entries back.
     */
    private HomeStayCreateCouponModel mHomeStayCreateCouponModel;

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // The extras are shown verbatim as the starting counts; the first completed filter
        // replaces them with the counts of the matching entries.
        all = getIntent().getStringExtra("data");
        use = getIntent().getStringExtra("use");

        user_coupon_all.setText(all);
        userCouponUse.setText(use);

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the literal text `"null"` for both arguments, not a Java null.
        HttpReleaseManager.getInstance()
                .createCouponListNew("null", "null")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayCreateCouponModel>() {
                    @Override
                    public void onNext(HomeStayCreateCouponModel homeStayCreateCouponModel) {
                        // Layout manager and adapter are set only for a non-null reply, while
                        // `loadingFinished` runs on every outcome.
                        if (homeStayCreateCouponModel != null) {
                            mHomeStayCreateCouponModel = homeStayCreateCouponModel;
                            home_coupon_rl.setLayoutManager(new LinearLayoutManager(HomestayCreateCouponActivity.this));
                            adapter = new HomestayCreateCouponAdapter(HomestayCreateCouponActivity.this, homeStayCreateCouponModel);
                            home_coupon_rl.setAdapter(adapter);

                        }
                        loadingFinished();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // After an error no model or adapter exists, so later date picks leave the
                        // list and counts unchanged.
                        loadingFinished();

                    }
                }, this));
    }

    /**
     * The binding class attaches this to both date views; the switch on the view id picks which
     * picker to open.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                createCheckin();
                break;
            case R.id.tv_end_time:
                createCheckout();
                break;
        }
    }

    /**
     * Day strings in "yyyy-MM-dd" form, null until picked. `startData` is always set before the
     * end picker can open, because it is assigned together with `checkInDate`.
     */
    private String startData;
    private String endData;

    private void createCheckin() {

            // A year/month/day-only picker whose latest selectable day is `checkInStartDate`, the
            // time this activity was created.
            checkinTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Recording the start here is what lets `createCheckout` open its picker.
                    checkInDate = date;
                    Log.e("start-----", date.getTime() + "");
                    tvStartTime.setText(getData(date, "yyyy-MM-dd"));
                    startData = getData(date, "yyyy-MM-dd");
                    // Only re-filter when an end date was already chosen, that is, when the end
                    // field no longer shows its placeholder text. If the new start is after the
                    // current end, the end is moved to the start day, so the range never runs
                    // backwards.
                    if (!tvEndTime.getText().equals("请选择日期")) {
                        // A parse failure is swallowed; the end stays as it was and the filter
                        // below still runs.
                        try {
                            long endT = simpleDateFormats.parse(endData).getTime();
                            long startT = simpleDateFormats.parse(startData).getTime();
                            if (startT > endT) {
                                endData = getData(date, "yyyy-MM-dd");
                                tvEndTime.setText(getData(date, "yyyy-MM-dd"));
                            }

                        } catch (Exception e) {

                        }
                        // Prefixing `""` turns a null date into the text "null", which makes the
                        // parse in `initChooseDataList` fail and be caught there.
                        initChooseDataList("" + startData, "" + endData);
                    }

                }

            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(false)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.colorTitleBlue))
                    .setCancelColor(Color.parseColor("#b7cfce"))
                    .setRangDate(null, checkInStartDate)
                    .build();
            checkinTime.show();

    }

    /**
     * Builds a new model around a fresh list so the stored full model is never changed, then
     * counts the kept entries and those whose state is "1".
     */
    private void initChooseDataList(String s, String s1) {
        if (mHomeStayCreateCouponModel != null) {
            // The fixed time suffixes match the createTime format. A record is kept only if it was
            // created at or after the start of the start day and at or before the last second of
            // the end day.
            s += " 00:00:00";
            s1 += " 23:59:59";
            List<HomeStayCreateCouponModel.ResultBean> resultBeans = new ArrayList<>();
            HomeStayCreateCouponModel homeStayCreateCouponModel = new HomeStayCreateCouponModel(resultBeans);
            try {
                // This local shadows the field of the same name; both counters start at zero for
                // every filter run.
                int num = 0;
                int numState = 0;
                // Every `createTime` must match "yyyy-MM-dd HH:mm:ss". One unparsable entry
                // throws, which aborts the whole pass, and the catch below leaves the previous
                // list and counts on screen.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long start = simpleDateFormat.parse(s).getTime();
                long end = simpleDateFormat.parse(s1).getTime();
                long currentTime;
                for (int i = 0; i < mHomeStayCreateCouponModel.getResult().size(); i++) {
                    currentTime = simpleDateFormat.parse(mHomeStayCreateCouponModel.getResult().get(i).getCreateTime()).getTime();
                    // Both bounds are inclusive. A record made at 23:59:59 on the end day is kept,
                    // while one at 00:00:00 on the following day is dropped.
                    if (currentTime >= start && currentTime <= end) {
                        resultBeans.add(mHomeStayCreateCouponModel.getResult().get(i));
                        num++;
                        // Calling `equals` on the constant avoids a `NullPointerException` when an
                        // entry has no state.
                        if ("1".equals(mHomeStayCreateCouponModel.getResult().get(i).getState())) {
                            numState++;
                        }
                    }
                }
                homeStayCreateCouponModel.setResult(resultBeans);
                // The counts change only together with the list; without an adapter, both stay as
                // they were.
                if (adapter != null) {
                    adapter.notifyData(homeStayCreateCouponModel);
                    user_coupon_all.setText("" + num);
                    userCouponUse.setText("" + numState);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared day-only format, used only in the start callback to compare the start and end days.
     */
    SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd");

    private String getData(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    private int getYear(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Returns Calendar's zero-based month, which is exactly what `Calendar.set` expects at the
     * checkout range setup.
     */
    private int getMonth(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.MONTH);
    }

    private int getDay(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.DATE);
    }

    private TimePickerView checkinTime;
    private TimePickerView checkoutTime;
    /**
     * Captured once when the activity is created, and used as the upper bound of both pickers.
     */
    private Calendar checkInStartDate = Calendar.getInstance();
    private Calendar checkInEndDate = Calendar.getInstance();
    private Calendar checkOutStartDate = Calendar.getInstance();
    private Calendar checkOutEndDate = Calendar.getInstance();
    private Date checkInDate;

    private void createCheckout() {
        // An end date cannot be picked before a start date exists.
        if (checkInDate == null) {
            ToastUtils.showToast(this, "请选择开始时间");
        } else {
            // The earliest selectable end is the start day. `set(y, m, d)` leaves this Calendar's
            // time of day as it was.
            checkOutStartDate.set(getYear(checkInDate), getMonth(checkInDate), getDay(checkInDate));
            checkOutEndDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
            checkoutTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Log.e("end-----", date.getTime() + "");
                    tvEndTime.setText(getData(date, "yyyy-MM-dd"));
                    endData = getData(date, "yyyy-MM-dd");
                    // No end-before-start check is needed here, because the picker range already
                    // starts at the start day.
                    initChooseDataList("" + startData, "" + endData);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(false)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.colorTitleBlue))
                    .setCancelColor(Color.parseColor("#b7cfce"))
                    .setRangDate(checkOutStartDate, checkInStartDate)
                    .build();
            checkoutTime.show();
        }
    }
}
