/*
 * Drives a heating/cooling control panel: it holds the chosen temperature, mode, fan speed and
 * timed close moment, wires plus/minus buttons, two switches and a date-time picker to those
 * values, and shows them as text in the views of a CryogenControlLayout. The mode methods pick
 * which rows show, and roomMode(model) loads a device's current values. Callers read results
 * through the getters, which use -1 and 0/1 codes in the same form roomMode(model) reads from a
 * SchoolDeviceModel. isTempAndModelAndSpeed() checks the shown text of the three main values and
 * toasts the first one missing.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：此类为冷暖控制，控制状态下有定时
 */
public class CryogenControl {

    private Activity mActivity;
    private CryogenControlLayout mLayout;
    private Context mContext;

    /**
     * Bounds for the temperature buttons and the starting value; roomMode(model) does not clamp,
     * so a model temperature of 35 is kept, after which minus still lowers it and plus is ignored.
     */
    private int MIN_TEMP = 16;
    private int MAX_TEMP = 30;
    private int CURRENT_TEMP = 27;

    /**
     * Mode labels keyed 0–7; currentModel indexes it, and the plus/minus handlers keep it within
     * those keys.
     */
    private SparseArray<String> modeArray = new SparseArray<>();
    private int currentModel = 0;

    private SparseArray<String> speedArray = new SparseArray<>();
    private int currentSpeed = 0;

    public CryogenControlLayout getmLayout() {
        return mLayout;
    }

    /**
     * Chosen close time, or null for no timer; setTime() is the only place that stores a non-null
     * value.
     */
    private Date currentTime;
    private TimePickerView pickerView;

    /**
     * Looks the views up in the Activity's existing content and keeps the Activity as the context
     * for toasts and the picker.
     */
    public CryogenControl(Activity activity) {
        this.mActivity = activity;
        this.mContext = activity;
        init(activity);
    }

    /**
     * Inflates a fresh, unattached copy of the control layout; it shows only once the caller adds
     * getmLayout().getRootView() to a parent.
     */
    public CryogenControl(Context context) {
        this.mContext = context;
        init(context);
    }

    /**
     * Fills only the label arrays and builds no layout, so only methods that do not touch mLayout
     * can be used on such an instance.
     */
    public CryogenControl() {
        initArray();
    }

    /**
     * Arrays are filled before the control set-up steps because modelControl() and speedControl()
     * read labels from them at once; a null argument throws NullPointerException.
     */
    private void init(Object obj) {
        if (obj == null) {
            throw new NullPointerException("参数不能为null !");
        }
        // Activity is tested first because every Activity is also a Context; reversed, the
        // Activity branch would never run and an inflated copy would be used instead of the
        // Activity's views.
        if (obj instanceof Activity) {
            mLayout = new CryogenControlLayout((Activity) obj);
        } else if (obj instanceof Context) {
            mLayout = new CryogenControlLayout((Context) obj);
        }
        initArray();
        //初始化温度
        tempControl();
        //初始化模式
        modelControl();
        //初始化风速
        speedControl();
        //初始化控制状态下的定时
        timeControl();
        //初始化循环开关
        cyclerControl();
    }

    /**
     * Modes 0–7 are ventilation, defrost, heating, cooling, auto, dehumidify, sleep and silent;
     * speeds 0–5 are auto then levels 1–5. The plus handlers' limits of 7 and 5 must match the
     * highest keys here.
     */
    private void initArray() {
        modeArray.put(0, "通风");
        modeArray.put(1, "除霜");
        modeArray.put(2, "制热");
        modeArray.put(3, "制冷");
        modeArray.put(4, "自动");
        modeArray.put(5, "除湿");
        modeArray.put(6, "睡眠");
        modeArray.put(7, "静音");

        speedArray.put(0, "自动");
        speedArray.put(1, "1级");
        speedArray.put(2, "2级");
        speedArray.put(3, "3级");
        speedArray.put(4, "4级");
        speedArray.put(5, "5级");
    }

    /**
     * “控制”模式下的显示设置
     */
    public void controlMode() {
        mLayout.getLlTime().setVisibility(View.GONE);
        mLayout.getTrSys().setVisibility(View.VISIBLE);
        mLayout.getTrCycle().setVisibility(View.GONE);
    }

    /**
     * 隐藏定时、区间和循环
     */
    public void teachMode() {
        mLayout.getTrCycle().setVisibility(View.GONE);
        mLayout.getLlTime().setVisibility(View.GONE);
        mLayout.getTrSys().setVisibility(View.GONE);
    }

    /**
     * 设置选择区域的属性
     */
    public void areaMode() {
        // Unlike the other modes this also hides the power switch row and shows the cycle row.
        mLayout.getLlTime().setVisibility(View.GONE);
        mLayout.getTrSys().setVisibility(View.VISIBLE);
        mLayout.getTrSwith().setVisibility(View.GONE);
        mLayout.getTrCycle().setVisibility(View.VISIBLE);
    }

    /**
     * 单个教室的显示设置
     */
    public void roomMode() {
        mLayout.getLlTime().setVisibility(View.GONE);
        mLayout.getTrSys().setVisibility(View.VISIBLE);
        mLayout.getTrCycle().setVisibility(View.GONE);
    }

    /**
     * 设置默认数据
     */
    public void roomMode(SchoolDeviceModel model) {
        // A model value of -1 means unknown: the field keeps its previous value and the view shows
        // the none placeholder.
        roomMode();
        if (model.getTemp() != -1) {
            this.CURRENT_TEMP = model.getTemp();
            mLayout.getTvOC().setText(String.valueOf(CURRENT_TEMP));
        } else {
            mLayout.getTvOC().setText("无");
        }
        // Mode codes are expected in 0–7 and speed codes in 0–5; SparseArray.get finds no label
        // for other codes.
        if (model.getModel() != -1) {
            this.currentModel = model.getModel();
            mLayout.getTvMode().setText(modeArray.get(currentModel));
        } else {
            mLayout.getTvMode().setText("无");
        }
        if (model.getSpeed() != -1) {
            this.currentSpeed = model.getSpeed();
            mLayout.getTvSpeed().setText(speedArray.get(currentSpeed));
        } else {
            mLayout.getTvSpeed().setText("无");
        }
        // Any non-zero cycle or status counts as on; changing the cycle switch here fires its
        // listener, which may reformat the previous currentTime before initRoomModeTime() replaces
        // it.
        mLayout.getCycleSwitch().setChecked(model.getCycle() != 0);
        mLayout.getmSwith().setChecked(model.getStatus() != 0);
        initRoomModeTime(model);
    }

    private void initRoomModeTime(SchoolDeviceModel model) {
        // The close time is epoch milliseconds, with -1 or below meaning no timer, the code
        // getCurrentTime2() returns.
        if (model.getCloseTime() <= -1) {
            currentTime = null;
            mLayout.getTvSys().setText("无");
        } else {
            setTime(mLayout.getTvSys(), new Date(model.getCloseTime()), model.getCycle() != 0);
        }
    }


    /**
     * 温度控制
     */
    private void tempControl() {
        // Each tap pre-increments or pre-decrements CURRENT_TEMP, so field and text change
        // together; from 29, plus shows 30 and a second plus is ignored because 30 is not below
        // MAX_TEMP.
        mLayout.getTvOC().setText(String.valueOf(CURRENT_TEMP));
        //减
        mLayout.getIvOCLess().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CURRENT_TEMP > MIN_TEMP) {
                    mLayout.getTvOC().setText(String.valueOf(--CURRENT_TEMP));
                }
            }
        });
        //加
        mLayout.getIvOCPlus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CURRENT_TEMP < MAX_TEMP) {
                    mLayout.getTvOC().setText(String.valueOf(++CURRENT_TEMP));
                }
            }
        });
    }

    /**
     * 模式控制
     */
    private void modelControl() {
        mLayout.getTvMode().setText(modeArray.get(currentModel));
        //减
        mLayout.getIvModeLess().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bounds 0 and 7 keep currentModel a key of modeArray; at 7 plus does nothing
                // rather than wrapping to 0.
                if (currentModel > 0) {
                    mLayout.getTvMode().setText(modeArray.get(--currentModel));
                }
            }
        });
        //加
        mLayout.getIvModePlus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentModel < 7) {
                    mLayout.getTvMode().setText(modeArray.get(++currentModel));
                }
            }
        });
    }

    /**
     * 风速控制
     */
    private void speedControl() {
        mLayout.getTvSpeed().setText(String.valueOf(speedArray.get(currentSpeed)));
        //减
        mLayout.getIvSpeedLess().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentSpeed > 0) {
                    mLayout.getTvSpeed().setText(String.valueOf(speedArray.get(--currentSpeed)));
                }
            }
        });
        //加
        mLayout.getIvSpeedPlus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentSpeed < 5) {
                    mLayout.getTvSpeed().setText(String.valueOf(speedArray.get(++currentSpeed)));
                }
            }
        });
    }

    /**
     * 控制状态下的定时
     */
    private void timeControl() {
        mLayout.getTvSys().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
    }


    private void cyclerControl() {
        // Toggling cycle reformats the chosen time: a time of 08:00 today, seen at 10:00, shows as
        // 08:00 while cyclic, but switching cycle off re-checks it against now, clears it and
        // shows a toast.
        mLayout.getCycleSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (currentTime != null) {
                    setTime(currentTime, isChecked);
                }
            }
        });
    }


    private void showTimePicker() {
        // The picker and its date range are built on the first call and reused afterwards.
        if (pickerView == null) {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar endDate = Calendar.getInstance();
            Calendar lastMonth = Calendar.getInstance();

            int year = selectedDate.get(Calendar.YEAR);
            // getActualMaximum(MONTH) gives the last month index, 11 for a Gregorian calendar, so
            // the range runs from now to the last day of that year's final month at the current
            // time of day.
            int month = selectedDate.getActualMaximum(Calendar.MONTH);

            //可选范围：从当前时间到本年最后一个月的最后一天
            lastMonth.set(Calendar.YEAR, year);
            lastMonth.set(Calendar.MONTH, month);
            endDate.set(selectedDate.get(Calendar.YEAR), month, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            // On confirm, the picked date goes through setTime() with the cycle switch's state;
            // the picker offers year to minute without seconds, and its cancel button clears the
            // timer.
            pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    boolean checked = mLayout.getCycleSwitch().isChecked();

                    setTime(date, checked);

                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(selectedDate, endDate)
                    .setCancelText("取消定时")
                    .setCancelColor(Color.parseColor("#b7cfce"))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorTabBlue))
                    .setSubCalSize(16)
                    .setTitleBgColor(Color.WHITE)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorTabBlue))
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentTime = null;
                            mLayout.getTvSys().setText("无");
                        }
                    })
                    .build();
        }
        pickerView.show();
    }

    public void setTime(TextView tvView, Date date, boolean isCycler) {
        long currentTimeSys = System.currentTimeMillis();
        Log.i("CryogenControl", "时间戳:" + currentTimeSys);
        // A non-cyclic time at or before now is rejected and the timer cleared; a cyclic time is
        // never rejected, since only its time of day is shown.
        if (currentTimeSys >= date.getTime() && !isCycler) {
            currentTime = null;
            tvView.setText("无");

            if (mContext != null) {
                ToastUtils.showToast(mContext, "时间不合法，请重新选择");
            }
            return;
        }
        // For example, a cyclic time shows as 14:05 and a one-off time as year-month-day followed
        // by 14:05.
        SimpleDateFormat format = new SimpleDateFormat(isCycler ? "HH:mm" : "yyyy-MM-dd HH:mm");

        tvView.setText(format.format(date));
        // Stored only after the check passes, so currentTime never holds a rejected time.
        currentTime = date;

    }

    private void setTime(Date date, boolean isCycler) {
        setTime(mLayout.getTvSys(), date, isCycler);
    }


    public int getCurrentTemp() {
        return CURRENT_TEMP;
    }

    public int getCurrentModel() {
        return currentModel;
    }

    public int getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * 开关状态，开为1，关为0
     */
    public int getStatus() {
        // 1 for on, 0 for off, matching how roomMode(model) reads getStatus().
        return mLayout.getmSwith().isChecked() ? 1 : 0;
    }

    /**
     * 关闭时间
     */
    public Date getCurrentTime() {
        return currentTime;
    }

    public long getCurrentTime2() {
        // -1 stands for no timer, the same code initRoomModeTime() treats as none.
        return currentTime == null ? -1 : currentTime.getTime();
    }

    public SparseArray<String> getModeArray() {
        return modeArray;
    }

    public SparseArray<String> getSpeedArray() {
        return speedArray;
    }

    /**
     * 判断开关状态
     */
    public boolean isOn() {
        return mLayout.getmSwith().isChecked();
    }

    /**
     * 是否是循环
     */
    public boolean isCycle() {
        // A checked cycle switch with no time set still counts as not cyclic.
        return currentTime == null ? false : mLayout.getCycleSwitch().isChecked();
    }

    /**
     * 1 or 0, matching how roomMode(model) reads getCycle().
     */
    public int isCycle2() {
        return isCycle() ? 1 : 0;
    }

    /**
     * 验证温度、模式、风速是否已选择
     */
    public boolean isTempAndModelAndSpeed() {
        // Checks the shown text rather than the fields, which always hold a number; a value counts
        // as missing when its text is empty or a single dash.
        String temp = mLayout.getTvOC().getText().toString().trim();
        String mode = mLayout.getTvMode().getText().toString().trim();
        String speed = mLayout.getTvSpeed().getText().toString().trim();

        boolean isTemp = TextUtils.isEmpty(temp) || TextUtils.equals("-", temp);
        boolean isMode = TextUtils.isEmpty(mode) || TextUtils.equals("-", mode);
        boolean isSpeed = TextUtils.isEmpty(speed) || TextUtils.equals("-", speed);

        // Checks run in the order temperature, mode, speed, and only the first missing one is
        // reported; the toast is skipped when mContext is null.
        if (isTemp) {
            if (mContext != null) {
                ToastUtils.showToast(mContext, "请选择温度");
            }
            return false;
        }

        if (isMode) {
            if (mContext != null) {
                ToastUtils.showToast(mContext, "请选择模式");
            }
            return false;
        }

        if (isSpeed) {
            if (mContext != null) {
                ToastUtils.showToast(mContext, "请选择风速");
            }
            return false;
        }

        return true;
    }

}
