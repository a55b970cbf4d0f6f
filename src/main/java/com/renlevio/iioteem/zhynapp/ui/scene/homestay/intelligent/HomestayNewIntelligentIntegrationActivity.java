/*
 * Shows a homestay green-energy points screen: counts of created and used coupons, a room and date
 * picker that requests unused QR codes for a room, and a camera scan that looks up a scanned code
 * and, on confirmation, marks its points as used. initView reads the launching bundle and shows a
 * one-row list built from it, then initData sets the date bounds and loads the coupon counts and
 * the room list. The room picker and the two date pickers write chooseRoomid, startData and
 * endData, which getQrcodeList reads when the create button is tapped. A scan needs camera
 * permission first; onActivityResult then splits the scanned text into fields and calls
 * getQrcodeAll, and the confirm listener it builds calls changeStatus and refreshListData. Every
 * request is bound with bindRecycler and calls loadingFinished in both onNext and onError.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmarthomeIngentAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayIntelligentNewRoomModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayQrcodeModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayCoupon;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayElectricityScoreModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextOutPopWindow;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 绿色能源
 *
 */

public class HomestayNewIntelligentIntegrationActivity extends HttpActivity {


    @BindView(R.id.create_coupon1)
    TextView create_coupon1;
    @BindView(R.id.create_coupon2)
    TextView create_coupon2;
    @BindView(R.id.checkin)
    TextView checkin;
    @BindView(R.id.checkout)
    TextView checkout;
    @BindView(R.id.activity_home_back)
    ImageView back;
    @BindView(R.id.activity_home_scan)
    ImageView activity_home_scan;
    @BindView(R.id.integration_rv)
    RecyclerView recyclerView;
    @BindView(R.id.create_qrcode_empty)
    TextView create_qrcode_empty;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.bottom_text)
    LinearLayout bottom_text;
    @BindView(R.id.top_text)
    LinearLayout top_text;
    @BindView(R.id.homename)
    TextView homename;
    @BindView(R.id.roomname)
    TextView roomname;
    @BindView(R.id.activity_home_integration_title)
    LinearLayout activity_home_integration_title;
    @BindView(R.id.user_coupon)
    TextView user_coupon;
    //避让状态栏
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Read from the bundle's "status" key and placed in the single row built by setSingleQrcode.
     */
    private String integralExchange;
    /**
     * intentStartData comes from the "time" key and intentRoomId is copied from chooseRoomid; both
     * become the literal "null" if reading the bundle throws.
     */
    private String intentStartData,intentRoomId;
    /**
     * no only dismisses the popup; yes is rebuilt on every successful scan and carries that scan's
     * fields.
     */
    private View.OnClickListener no,yes;
    /**
     * Holds the latest getQrcodeAll response for a scanned code.
     */
    private HomeStayQrcodeModel mHomeStayQrcodeModel;
    /**
     * Created only when a scanned code's integral_use is "0"; both listeners dismiss it only when
     * it is non-null.
     */
    private TextOutPopWindow popUseWindow;
    private String stopTime;
    /**
     * A new adapter replaces this one on every list load, rather than the old one being updated.
     */
    private SmarthomeIngentAdapter adapter;
    /**
     * Latest getCoupon response; the bottom_text click opens the coupon list only after this is
     * set.
     */
    private HomestayCoupon homestayCoupons;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_integration_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        try {
            intentStartData = getIntent().getBundleExtra("data").getString("time");
            integralExchange = getIntent().getBundleExtra("data").getString("status");
            stopTime = getIntent().getBundleExtra("data").getString("stoptime");
            chooseRoomid = getIntent().getBundleExtra("data").getString("roomid");
            roomname.setText(getIntent().getBundleExtra("data").getString("roomname"));
            intentRoomId = chooseRoomid;
            setSingleQrcode();
        }catch (Exception e){
            intentStartData = "null";
            intentRoomId = "null";
        }

        no = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popUseWindow!=null) popUseWindow.dismiss();
            }
        };
        // Runs whether or not the bundle was read.
        initData();
    }
    /**
     * Builds a one-item list from the intent values so the screen shows the room passed in before
     * any search. Literal "null" strings fill the fields the bundle does not supply, and
     * intentStartData is passed twice. The title and bottom layout are shown and the empty text is
     * hidden.
     */
    private void setSingleQrcode(){
        HomeStayQrcodeModel.ResultBean bean = new HomeStayQrcodeModel.ResultBean(intentRoomId,intentStartData,"null",stopTime,"null","null","null",
        intentStartData,integralExchange,"null");
        List<HomeStayQrcodeModel.ResultBean> list = new ArrayList<>();
        list.add(bean);
        activity_home_integration_title.setVisibility(View.VISIBLE);
        adapter = new SmarthomeIngentAdapter(HomestayNewIntelligentIntegrationActivity.this,
                list);
        recyclerView.setLayoutManager(new LinearLayoutManager(HomestayNewIntelligentIntegrationActivity.this));
        recyclerView.setAdapter(adapter);
        create_qrcode_empty.setVisibility(View.GONE);
        bottom_layout.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the scene name, sets the check-in and check-out bounds to run from today to the end of
     * next year, and starts two requests at once: coupon counts and the room list. The list is
     * appended to, not cleared; this is only called from initView.
     */
    private void initData() {
        homename.setText(AppUtil.getScene(this));
        // If today is in year Y, the end bounds are 31 December of Y+1.
        checkInStartDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        checkInEndDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        checkOutStartDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        checkOutEndDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        refreshListData();

        HttpReleaseManager.getInstance().getIntegralList().compose(this.<HomeStayIntelligentNewRoomModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayIntelligentNewRoomModel>() {
            @Override
            public void onNext(HomeStayIntelligentNewRoomModel model) {
                loadingFinished();
                // Names and ids are added in the same order, so the picker index i maps to
                // roomListId.get(i).
                for(int i=0;i<model.getResult().getRoomList().size();i++){
                    roomList.add(model.getResult().getRoomList().get(i).getRoomName());
                    roomListId.add(model.getResult().getRoomList().get(i).getRoomId());
                }
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                loadingFinished();
            }
        },this));


    }

    /**
     * Reloads coupon figures. It is called from initData and again after a scanned code is
     * confirmed.
     */
    private void refreshListData() {
        HttpReleaseManager.getInstance().getCoupon().compose(this.<HomestayCoupon>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomestayCoupon>() {
            @Override
            public void onNext(HomestayCoupon model) {
                homestayCoupons = model;
                if(model.getResult()!=null){
                    // If the used list is null or empty, user_coupon keeps its previous text.
                    if(model.getResult().getUsedlist()!=null&&model.getResult().getUsedlist().size()>0){
                        int num =0;
                        // Sums getUsernum over the used list. Values 2 and 3 give "2", then "5";
                        // the text is rewritten each pass and ends as the total.
                        for(int i=0;i<model.getResult().getUsedlist().size();i++){
                            num += model.getResult().getUsedlist().get(i).getUsernum();
                            user_coupon.setText(String.valueOf(num));
                        }
                    }
                    create_coupon1.setText(String.valueOf(model.getResult().getTotal()));
                    create_coupon2.setText(String.valueOf(model.getResult().getUsed()));
                }
                loadingFinished();

            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                // The "-" marks a failed load; the top_text click checks for it before opening the
                // coupon-creation screen.
                user_coupon.setText("-");
                create_coupon1.setText("-");
                create_coupon2.setText("-");
                loadingFinished();
            }
        },this));

    }

    @OnClick({R.id.top_text, R.id.activity_home_back, R.id.activity_home_scan, R.id.create_qrcode,
            R.id.activity_home_integration_new_checkin, R.id.activity_home_integration_new_checkout, R.id.bottom_text,
            R.id.activity_home_integration_new_roomname})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_text:
                // Skips navigation while either count shows "-" after an error or is still empty;
                // otherwise both texts are passed on as the "data" and "use" extras.
                if("-".equals(create_coupon1.getText())||"".equals(create_coupon1.getText())
                ||"-".equals(create_coupon2.getText())||"".equals(create_coupon2.getText())){
                    return;
                }
                Intent intent1 = new Intent(HomestayNewIntelligentIntegrationActivity.this, HomestayCreateCouponActivity.class);
                intent1.putExtra("data",create_coupon1.getText());
                intent1.putExtra("use",create_coupon2.getText());
                startActivity(intent1);

                break;
            case R.id.bottom_text:
                if(homestayCoupons!=null) {
                    Intent intent = new Intent(HomestayNewIntelligentIntegrationActivity.this, HomestayCouponActivity.class);
                    intent.putExtra("data",homestayCoupons);
                    startActivity(intent);
                }
                break;
            case R.id.activity_home_back:
                finish();
                break;
            case R.id.activity_home_scan:
                // Without camera permission it asks with request code 0, and
                // onRequestPermissionsResult starts the scan once permission is granted. With
                // permission it starts CaptureActivity with REQUEST_CODE_SCAN.
                if  (ContextCompat.checkSelfPermission(HomestayNewIntelligentIntegrationActivity.this, Manifest.permission.CAMERA)
                        !=PackageManager.PERMISSION_GRANTED){//检查是否有权限
                    Log.e("权限","false");
                    ActivityCompat.requestPermissions(HomestayNewIntelligentIntegrationActivity.this,new
                            String[]{ Manifest.permission.CAMERA },0);
                }else {
                    Log.e("权限","true");
                    //已有权限，直接扫码
                    startActivityForResult(new Intent(HomestayNewIntelligentIntegrationActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN);
                }

                break;
            case R.id.create_qrcode:
                // Checks the room first, then check-in, then check-out, and stops at the first one
                // missing. chooseRoomid stays "" until a room is picked or comes from the bundle,
                // and the dates stay "0" until a picker sets them.
                if(chooseRoomid.equals("")){
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"请选择房间名称");
                    return;
                }
                if(startData.equals("0")){
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"请选择入住时间");
                    return;
                }

                if(endData.equals("0")){
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"请选择退房时间");
                    return;
                }
                getQrcodeList();
                break;
            case R.id.activity_home_integration_new_checkin:
                Calendar.getInstance().set(Calendar.getInstance().get(Calendar.YEAR) + 1,
                        Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                createCheckin("2019", "10", "25");
                break;
            case R.id.activity_home_integration_new_checkout:
                createCheckout();
                break;
            case R.id.activity_home_integration_new_roomname:
                // The picker opens only after getIntegralList has filled roomList; before that a
                // toast is shown.
                if(roomList.size()>0){
                    initRoomNameOptionPicker(roomname);
                }else{
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"暂未读取到房间列表！");
                }

                break;
        }
    }

    /**
     * Dates as "yyyy-MM-dd" strings; "0" means no date has been picked yet.
     */
    private String startData = "0",endData = "0";
    /**
     * Sends the room id with fixed clock times appended, so check-in goes as "yyyy-MM-dd 01:57:59"
     * and check-out as "yyyy-MM-dd 14:03:59". A non-empty result fills the list and shows the
     * bottom layout. An empty result installs an empty adapter and shows the empty text. An error
     * keeps the old adapter but shows the empty text.
     */
    private void getQrcodeList() {
        HttpReleaseManager.getInstance().getQrcodeUnused(chooseRoomid,startData+" 01:57:59",endData+" 14:03:59").compose(this.<HomeStayQrcodeModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayQrcodeModel>() {
            @Override
            public void onNext(HomeStayQrcodeModel model) {
                loadingFinished();
                // Hidden first; only the non-empty branch shows it again.
                bottom_layout.setVisibility(View.GONE);
                if(model.getResult().size()>0){
                    activity_home_integration_title.setVisibility(View.VISIBLE);
                    adapter = new SmarthomeIngentAdapter(HomestayNewIntelligentIntegrationActivity.this,
                            model.getResult());
                    recyclerView.setLayoutManager(new LinearLayoutManager(HomestayNewIntelligentIntegrationActivity.this));
                    recyclerView.setAdapter(adapter);
                    create_qrcode_empty.setVisibility(View.GONE);
                    bottom_layout.setVisibility(View.VISIBLE);
                }else{
                    adapter = new SmarthomeIngentAdapter(HomestayNewIntelligentIntegrationActivity.this,
                            model.getResult());
                    recyclerView.setLayoutManager(new LinearLayoutManager(HomestayNewIntelligentIntegrationActivity.this));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    create_qrcode_empty.setVisibility(View.VISIBLE);
                    bottom_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                loadingFinished();
                create_qrcode_empty.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.GONE);
            }
        },this));
    }
    /**
     * Sends the scanned code's fields with the given status. The response's status must equal the
     * string "true" for the success toast; any other value shows the failure toast.
     */
    private void changeStatus(String sceneType,String status,String roomId,String start,String end,String consumerId) {
        HttpReleaseManager.getInstance().integralStatusChange(sceneType,status,roomId,start,end,consumerId).compose(this.<HomestayElectricityScoreModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomestayElectricityScoreModel>() {
            @Override
            public void onNext(HomestayElectricityScoreModel model) {
                loadingFinished();
                if("true".equals(model.getResult().getStatus())){
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"成功");
                }else{
                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"失败");
                }

            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                loadingFinished();
            }
        },this));
    }

    /**
     * chooseHomes records the last index picked in the room picker; chooseRooms is compared
     * against the picked index there.
     */
    private int chooseRooms, chooseHomes;
    /**
     * The room id that getQrcodeList sends; "" means none chosen.
     */
    private String chooseRoomid = "";
    private TimePickerView checkinTime, checkoutTime;
    /**
     * checkInStartDate is today. It is also passed as the upper bound to both date pickers.
     */
    private Calendar checkInStartDate = Calendar.getInstance(), checkInEndDate = Calendar.getInstance();
    private Calendar checkOutStartDate = Calendar.getInstance(), checkOutEndDate = Calendar.getInstance();
    /**
     * Set by the check-in picker; createCheckout shows a toast and returns while it is null.
     */
    private Date checkInDate;
    private OptionsPickerView pvCustomOptions;
    /**
     * Must match the check in onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 99;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("codedContent");
                Log.e("content",String.valueOf(content));
                if (content != null && !content.equals("")) {
                    String[] s = content.split("&");
                    try {
                        final String finalSceneType = s[1];

                        final String finalRoomid = s[2];
                        final String finalStart = s[3];
                        final String finalEnd = s[4];
                        final String finalConsumerId = s[0];
                            // Built before the lookup so the popup, if one is shown, confirms this
                            // scan. Tapping it dismisses the popup, sends status "0" for these
                            // fields, and reloads the coupon counts.
                            yes = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(popUseWindow!=null) popUseWindow.dismiss();

                                    changeStatus(finalSceneType,"0",finalRoomid,finalStart,finalEnd,finalConsumerId);
                                    refreshListData();
                                }
                            };

                            // Fetches all codes for the scanned room and range and acts on the
                            // first entry whose room_id equals the scanned room. integral_use "1"
                            // and "2" show toasts, "0" opens the confirm popup, and other values
                            // do nothing. A null or empty result shows the same toast as "2"; a
                            // non-empty result with no matching room shows nothing.
                            HttpReleaseManager.getInstance().getQrcodeAll(finalRoomid,finalStart,finalEnd).compose(this.<HomeStayQrcodeModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayQrcodeModel>() {
                                @Override
                                public void onNext(HomeStayQrcodeModel model) {
                                    loadingFinished();
                                    mHomeStayQrcodeModel = model;
                                    if(mHomeStayQrcodeModel.getResult()!=null&&mHomeStayQrcodeModel.getResult().size()!=0) {
                                        for(int i=0;i<mHomeStayQrcodeModel.getResult().size();i++){
                                            if(finalRoomid.equals(mHomeStayQrcodeModel.getResult().get(i).getRoom_id())) {

                                                if ("1".equals(mHomeStayQrcodeModel.getResult().get(i).getIntegral_use())) {
                                                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this, "绿电积分已使用，谢谢！");
                                                } else if ("2".equals(mHomeStayQrcodeModel.getResult().get(i).getIntegral_use())) {
                                                    ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this, "绿电积分已过期，谢谢！");
                                                } else if ("0".equals(mHomeStayQrcodeModel.getResult().get(i).getIntegral_use())) {
                                                    popUseWindow = new TextOutPopWindow(HomestayNewIntelligentIntegrationActivity.this, llMain, "是否确认使用该绿电积分",no, yes);
                                                }

                                                break;
                                            }
                                        }

                                    }else{
                                        ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this,"绿电积分已过期，谢谢！");
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    super.onError(errorMessage);
                                    loadingFinished();
                                }
                            },this));


                    } catch (Exception e) {
                        Log.e("----",e.toString());
                    }

                }
            }
        }


    }

    /**
     * Opens a year-month-day picker for check-in. A selection sets checkInDate, startData and the
     * check-in text. If a check-out was already picked and now falls before the new check-in,
     * check-out is moved to the same day.
     */
    private void createCheckin(String startYear, String startMonth, String startDay) {
        checkinTime = new TimePickerBuilder(HomestayNewIntelligentIntegrationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                checkInDate = date;
                checkin.setText(getData(date, "yyyy-MM-dd"));
                startData = getData(date, "yyyy-MM-dd");
                // The placeholder text means no check-out has been picked yet, so there is nothing
                // to compare.
                if(!checkout.getText().equals("请选择退房日期")){
                    try {
                        // Parsing endData "0" throws a ParseException, which the empty catch
                        // swallows, leaving check-out unchanged.
                        long end = simpleDateFormats.parse(endData).getTime();
                        long start = simpleDateFormats.parse(startData).getTime();
                        if(start>end){
                            endData = getData(date, "yyyy-MM-dd");
                            checkout.setText(getData(date, "yyyy-MM-dd"));
                        }
                    }catch (Exception e){

                    }

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setSubmitColor(ContextCompat.getColor(HomestayNewIntelligentIntegrationActivity.this, R.color.colorTitleBlue))
                .setCancelColor(Color.parseColor("#b7cfce"))
                .setRangDate(null, checkInStartDate).build();
        checkinTime.show();
    }

    /**
     * Shared parser for "yyyy-MM-dd"; it is read only inside picker callbacks on the main thread,
     * since SimpleDateFormat is not thread-safe.
     */
    SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Shows roomList in one column. Picking an entry writes its name into view and sets
     * chooseRoomid from roomListId at the same index.
     */
    private void initRoomNameOptionPicker(final TextView view) {
        pvCustomOptions = new OptionsPickerBuilder(HomestayNewIntelligentIntegrationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = roomList.get(options1);
                view.setText(tx);
                if (chooseRooms != options1) {
                    chooseRooms = 0;
                    chooseRoomid = roomListId.get(0);
                }


                chooseHomes = options1;
                chooseRoomid = roomListId.get(options1);

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current selection; outside
                        // taps are disabled, so only these two buttons close the picker.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();

                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(roomList);
        pvCustomOptions.show();
    }

    /**
     * Filled together by initData; the two lists always have matching indexes.
     */
    private List<String> roomList = new ArrayList<>();
    private List<String> roomListId = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(HomestayNewIntelligentIntegrationActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN);
            }
        }
    }

    /**
     * Needs a check-in date first. The lower bound is moved to the check-in day, and the picker is
     * bounded from that day to checkInStartDate. A selection sets the check-out text and endData
     * without comparing them to startData.
     */
    private void createCheckout() {
        if (checkInDate == null) {
            ToastUtils.showToast(HomestayNewIntelligentIntegrationActivity.this, "请选择入住日期");
            return;
        }
        // getMonth returns the zero-based Calendar.MONTH, which is the form Calendar.set expects.
        checkOutStartDate.set(getYear(checkInDate), getMonth(checkInDate), getDay(checkInDate));
        checkOutEndDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        checkoutTime = new TimePickerBuilder(HomestayNewIntelligentIntegrationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                checkout.setText(getData(date, "yyyy-MM-dd"));
                endData = getData(date, "yyyy-MM-dd");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setSubmitColor(ContextCompat.getColor(HomestayNewIntelligentIntegrationActivity.this, R.color.colorTitleBlue))
                .setCancelColor(Color.parseColor("#b7cfce"))
                .setRangDate(checkOutStartDate, checkInStartDate).build();
        checkoutTime.show();
    }

    /**
     * Each helper reads one field of the date in the default time zone, through a fresh Calendar.
     */
    private int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    private int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Calendar.add rolls over month and year boundaries, so the last day of a month gives the
     * first day of the next.
     */
    private Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Formats with a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    private String getData(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }
}
