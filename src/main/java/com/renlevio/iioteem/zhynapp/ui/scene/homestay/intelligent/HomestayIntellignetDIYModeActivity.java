/*
 * Lets the user build a custom mode for one room from its devices. On start it requests the device
 * status of the room whose id arrives as the "roomid" extra. It shows the devices in a
 * RecyclerView whose adapter can rename a device through a callback, then wires any per-device
 * control blocks held in layouts. The save button converts the loaded devices into the mode
 * request type and submits them under the typed name. The loaded status model is shared state:
 * saving does nothing until the status reply has stored it, and renames edit it in place.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayDeviceListAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.AddIncludeViewModel;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayDeviceStatusModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeApiModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomestayIntellignetDIYModeActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.activity_home_diymode_include)
    LinearLayout include;
    @BindView(R.id.activity_home_diymode_save)
    Button save;
    @BindView(R.id.activity_home_diymode_edittext)
    EditText editText;
    @BindView(R.id.homestay_devicelist)
    RecyclerView recyclerView;

    /**
     * Created only once the room status reply arrives; the rename callback redraws it after a
     * successful rename.
     */
    private HomestayDeviceListAdapter adapter;
    /**
     * Per-device control blocks shown in the include container, each paired with its inflated
     * layout. addView appends entries and delView removes them, so the list and the container stay
     * in step, and addClick wires each entry in list order.
     */
    private List<AddIncludeViewModel> layouts;
    /**
     * Cycle order for the air conditioner mode text: the plus and minus buttons step through these
     * three entries and wrap at both ends.
     */
    private List<String> airmodeList;
    /**
     * Cycle order for the fan speed text, stepped the same way as the modes.
     */
    private List<String> airspeedList;
    private AddModelActivity.changeName changeName;
    /**
     * Room status reply; null until roomDeviceStatus answers, which saveMode checks before
     * building a request.
     */
    private HomeStayDeviceStatusModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_diymode;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        initData();
    }

    private void initData() {
        // Passed to the adapter so a rename in the list sends a changeDeviceName request with the
        // device id, new name and type.
        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String id, final String name, String type, final int position) {
                HttpReleaseManager.getInstance().changeDeviceName(id, name, type)
                        .compose(bindRecycler())
                        .subscribe(new BaseSubscriber(new HttpOnNextListener<ChangeDeviceNameModel>() {
                            @Override
                            public void onNext(ChangeDeviceNameModel changeDeviceNameModel) {
                                // On success the device at the reported position in the model's
                                // list gets the new name and the whole adapter is redrawn. On
                                // failure nothing changes and only a failure toast is shown.
                                if (changeDeviceNameModel.isResult()) {
                                    ToastUtils.showToast(HomestayIntellignetDIYModeActivity.this, "修改成功");
                                    model.getResult().getDevice().get(position).setName(name);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(HomestayIntellignetDIYModeActivity.this, "修改失败");
                                }
                                // The loading state is ended whether the rename succeeded or not;
                                // onError does the same after the base handling.
                                loadingFinished();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                loadingFinished();
                            }
                        }, HomestayIntellignetDIYModeActivity.this));
            }
        };

        layouts = new ArrayList<>();
        airmodeList = new ArrayList<>();
        airmodeList.add("制冷");
        airmodeList.add("制热");
        airmodeList.add("自动");

        airspeedList = new ArrayList<>();
        airspeedList.add("自动");
        airspeedList.add("1级");
        airspeedList.add("2级");

        // The room id is read from the intent each time it is needed; a missing extra passes null
        // on to the request.
        HttpReleaseManager.getInstance().roomDeviceStatus(getIntent().getStringExtra("roomid"))
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayDeviceStatusModel>() {
                    @Override
                    public void onNext(HomeStayDeviceStatusModel homeStayDeviceStatusModel) {

                        // The list is only set up here, so the screen shows no devices until the
                        // reply comes back.
                        loadingFinished();

                        model = homeStayDeviceStatusModel;
                        recyclerView.setLayoutManager(new LinearLayoutManager(HomestayIntellignetDIYModeActivity.this));
                        // Nested scrolling is turned off, so the list does not take part in a
                        // parent's nested scroll.
                        recyclerView.setNestedScrollingEnabled(false);

                        // The adapter gets the model's own device list, the same list the rename
                        // callback edits by position.
                        adapter = new HomestayDeviceListAdapter(HomestayIntellignetDIYModeActivity.this, model.getResult().getDevice(), changeName);
                        recyclerView.setAdapter(adapter);

                        // Control wiring runs only after the reply, when the model is set.
                        addClick();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }
                }, this));
    }

    @OnClick({R.id.activity_home_back, R.id.activity_home_diymode_save})
    public void onClick(View view) {
        if (view.getId() == R.id.activity_home_back) {
            finish();
        } else if (view.getId() == R.id.activity_home_diymode_save) {
            saveMode();
        }
    }

    /**
     * Saves the listed devices, with the name typed above, as a new mode of the room. The device
     * beans are carried over by their JSON names into the mode body's bean type.
     */
    private void saveMode() {
        // A tap on save before the status reply arrives is ignored.
        if (model == null) {
            return;
        }
        List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device = new Gson().fromJson(new Gson().toJson(model.getResult().getDevice()),
                new TypeToken<List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean>>() {
                }.getType());
        // The mode name is the edit text as typed; it is not trimmed or checked for being empty
        // here.
        HomeStayEditModeApiModel apiModel = new HomeStayEditModeApiModel(AppUtil.getSceneDataId(this), getIntent().getStringExtra("roomid"),
                editText.getText().toString(), "", "", device);
        HttpReleaseManager.getInstance().roomModifyMode(apiModel).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
            @Override
            public void onNext(HomeStayEditModeDellModel dellModel) {
                loadingFinished();
                // The server reports success as the string "1"; only then does the screen close,
                // otherwise it stays open for another try.
                if ("1".equals(dellModel.getResult().getResult())) {
                    ToastUtils.showToast(HomestayIntellignetDIYModeActivity.this, "成功");
                    finish();
                } else {
                    ToastUtils.showToast(HomestayIntellignetDIYModeActivity.this, "失败");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingFinished();
            }
        }, this));
    }

    private void addClick() {

        // Each entry is wired with the handler for its type, working on that entry's own inflated
        // layout.
        for (final AddIncludeViewModel addIncludeView : layouts) {
            switch (addIncludeView.getIncludeView()) {
                case AIR:
                    clickAir(addIncludeView, addIncludeView.getRelativeLayout());
                    break;
                case TV:
                    clickTV(addIncludeView, addIncludeView.getRelativeLayout());
                    break;
                case LIGHT:
                    clickLight(addIncludeView, addIncludeView.getRelativeLayout());
                    break;
                case SOUND:
                    clickSound(addIncludeView, addIncludeView.getRelativeLayout());
                    break;
            }
        }

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // soft keyboard actions arrive without a key event
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Consuming a hardware Enter keeps the edit text from acting on it; any other
                    // action returns false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fills one air conditioner block from its model and wires its buttons. All views are found
     * inside this block's layout, so several blocks can use the same ids without clashing.
     */
    private void clickAir(final AddIncludeViewModel addIncludeView, RelativeLayout layout) {
        ImageView img = layout.findViewById(R.id.airconditioner_img);
        ImageView temAdd = layout.findViewById(R.id.homestayintellignet_air_del_tem_add);
        final TextView tem = layout.findViewById(R.id.homestayintellignet_air_del_tem);
        ImageView temMin = layout.findViewById(R.id.homestayintellignet_air_del_tem_min);
        ImageView modeAdd = layout.findViewById(R.id.homestayintellignet_air_del_mode_add);
        final TextView mode = layout.findViewById(R.id.homestayintellignet_air_del_mode);
        ImageView modeMin = layout.findViewById(R.id.homestayintellignet_air_del_mode_min);
        ImageView speadAdd = layout.findViewById(R.id.homestayintellignet_air_del_speed_add);
        final TextView speed = layout.findViewById(R.id.homestayintellignet_air_del_speed);
        ImageView speedMin = layout.findViewById(R.id.homestayintellignet_air_del_speed_min);
        // The on/off switch shares one id across blocks, so the lookup first narrows to this
        // block's state container.
        Switch onoff = layout.findViewById(R.id.homestayintellignet_air_del_state).findViewById(R.id.fragment_home_setting_switch);
        TextView power4time = layout.findViewById(R.id.homestatyintelligent_air_del_power);

        tem.setText(addIncludeView.getNum());
        mode.setText(addIncludeView.getMode());
        speed.setText(addIncludeView.getSpeed());
        onoff.setChecked(addIncludeView.isState());
        // Usage line built from power and time, e.g. power 3 and time 5 give 用电量：3度/已运行：5小时.
        power4time.setText("用电量：" + addIncludeView.getPower() + "度/已运行：" + addIncludeView.getTime() + "小时");

        // Tapping the icon removes the whole block from the screen and from layouts.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delView(addIncludeView);
            }
        });

        temAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text is the only record of the temperature: each tap parses it and
                // writes back one more, capped so 30 stays at 30.
                if (Integer.valueOf((String) tem.getText()) < 30) {
                    tem.setText(String.valueOf(Integer.valueOf((String) tem.getText()) + 1));
                }
            }
        });

        temMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lower bound is 16: from 17 a tap shows 16, and from 16 nothing changes.
                if (Integer.valueOf((String) tem.getText()) > 16) {
                    tem.setText(String.valueOf(Integer.valueOf((String) tem.getText()) - 1));
                }
            }
        });

        modeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the last mode the plus button wraps to the first, e.g. index 2 goes to index
                // 0; otherwise it moves to the next index.
                if (airmodeList.indexOf(mode.getText()) == airmodeList.size() - 1) {
                    mode.setText(airmodeList.get(0));
                } else {
                    mode.setText(airmodeList.get(airmodeList.indexOf(mode.getText()) + 1));
                }
            }
        });

        modeMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus moves to the previous mode and wraps from the first to the last, e.g.
                // index 0 goes to index 2.
                if (airmodeList.indexOf(mode.getText()) != 0) {
                    mode.setText(airmodeList.get(airmodeList.indexOf(mode.getText()) - 1));
                } else {
                    mode.setText(airmodeList.get(airmodeList.size() - 1));
                }
            }
        });

        speadAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same wrap-around as the mode buttons, over the speed list.
                if (airspeedList.indexOf(speed.getText()) == airspeedList.size() - 1) {
                    speed.setText(airspeedList.get(0));
                } else {
                    speed.setText(airspeedList.get(airspeedList.indexOf(speed.getText()) + 1));
                }
            }
        });

        speedMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the speed back, wrapping from the first entry to the last.
                if (airspeedList.indexOf(speed.getText()) != 0) {
                    speed.setText(airspeedList.get(airspeedList.indexOf(speed.getText()) - 1));
                } else {
                    speed.setText(airspeedList.get(airspeedList.size() - 1));
                }
            }
        });
    }

    /**
     * TV blocks only show their state and usage and can be removed; they have no other controls.
     */
    private void clickTV(final AddIncludeViewModel addIncludeView, RelativeLayout layout) {
        // As in the air block, the shared switch id is looked up inside this block's state
        // container.
        Switch tvonoff = layout.findViewById(R.id.homestatyintelligent_tv_del_state).findViewById(R.id.fragment_home_setting_switch);
        TextView tvpower4time = layout.findViewById(R.id.homestatyintelligent_tv_del_power);

        tvonoff.setChecked(addIncludeView.isState());
        tvpower4time.setText("用电量：" + addIncludeView.getPower() + "度/已运行：" + addIncludeView.getTime() + "小时");

        layout.findViewById(R.id.tv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delView(addIncludeView);
            }
        });
    }

    /**
     * Light blocks are filled and made removable the same way as TV blocks.
     */
    private void clickLight(final AddIncludeViewModel addIncludeView, RelativeLayout layout) {
        Switch lightonoff = layout.findViewById(R.id.homestatyintelligent_light_del_state).findViewById(R.id.fragment_home_setting_switch);
        TextView lightpower4time = layout.findViewById(R.id.homestatyintelligent_light_del_power);
        ImageView img = layout.findViewById(R.id.light_img);

        lightonoff.setChecked(addIncludeView.isState());
        lightpower4time.setText("用电量：" + addIncludeView.getPower() + "度/已运行：" + addIncludeView.getTime() + "小时");
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delView(addIncludeView);
            }
        });
    }

    /**
     * Sound blocks are filled and made removable the same way as TV blocks.
     */
    private void clickSound(final AddIncludeViewModel addIncludeView, RelativeLayout layout) {
        Switch soundonoff = layout.findViewById(R.id.homestatyintelligent_sound_del_state).findViewById(R.id.fragment_home_setting_switch);
        TextView soundpower4time = layout.findViewById(R.id.homestatyintelligent_sound_del_power);
        ImageView img = layout.findViewById(R.id.sound_img);

        soundonoff.setChecked(addIncludeView.isState());
        soundpower4time.setText("用电量：" + addIncludeView.getPower() + "度/已运行：" + addIncludeView.getTime() + "小时");
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delView(addIncludeView);
            }
        });
    }

    /**
     * Inflates the layout for the given device type into the include container and records it in
     * layouts with its starting values. Inflating with attachToRoot false and adding the view
     * afterwards keeps the container's layout parameters. It also returns the block itself rather
     * than the container, which the RelativeLayout cast needs.
     */
    private void addView(AddIncludeViewModel.IncludeView type, String temper, String mode, String speed, boolean onoff, String power, String time) {
        switch (type) {
            case AIR:
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(HomestayIntellignetDIYModeActivity.this).inflate(R.layout.homestayintellignet_airconditioner_del, include, false);
                include.addView(relativeLayout);
                layouts.add(new AddIncludeViewModel(relativeLayout, type, temper, mode, speed, onoff, power, time));
                break;
            case TV:
                RelativeLayout relativeLayout1 = (RelativeLayout) LayoutInflater.from(HomestayIntellignetDIYModeActivity.this).inflate(R.layout.homestayintellignet_tv_del, include, false);
                include.addView(relativeLayout1);
                layouts.add(new AddIncludeViewModel(relativeLayout1, type, temper, mode, speed, onoff, power, time));
                break;
            case LIGHT:
                RelativeLayout relativeLayout2 = (RelativeLayout) LayoutInflater.from(HomestayIntellignetDIYModeActivity.this).inflate(R.layout.homestayintellignet_light_del, include, false);
                include.addView(relativeLayout2);
                layouts.add(new AddIncludeViewModel(relativeLayout2, type, temper, mode, speed, onoff, power, time));
                break;
            case SOUND:
                RelativeLayout relativeLayout3 = (RelativeLayout) LayoutInflater.from(HomestayIntellignetDIYModeActivity.this).inflate(R.layout.homestayintellignet_sound_del, include, false);
                include.addView(relativeLayout3);
                layouts.add(new AddIncludeViewModel(relativeLayout3, type, temper, mode, speed, onoff, power, time));
                break;
        }
    }


    /**
     * Removes the block's view and its list entry together, so the container and layouts stay in
     * step.
     */
    private void delView(AddIncludeViewModel addIncludeView) {
        include.removeView(addIncludeView.getRelativeLayout());
        layouts.remove(addIncludeView);
    }
}
