/*
 * Binds device rows that show a device name and either an "on" text with temperature and remaining
 * strategy time, or a fixed "off" text. convert draws a row from its model. convertPayloads takes
 * a Bundle of changed fields, writes them into the model and redraws the status text from the
 * updated model, so later full binds show the same values. Remaining time in milliseconds becomes
 * hour, minute and second text through string2time and millisToStringShort.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.TeaItemDeviceModel;

import java.util.List;

public class TeaPushItemDeviceAdapter extends BaseQuickAdapter<TeaItemDeviceModel.Item, BaseViewHolder> {
    public TeaPushItemDeviceAdapter() {
        super(R.layout.item_tea_push_device);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeaItemDeviceModel.Item item) {
        String status = item.getStatus();
        // Only status "1" gives the open text; "0", null and any other value fall back to the
        // closed text.
        if (TextUtils.equals(status, "0"))     //设备关闭不启用策略
            helper.setText(R.id.item_tea_push_device_text_tv, closeText());
        else if (TextUtils.equals(status, "1"))     //设备打开启用策略
            helper.setText(R.id.item_tea_push_device_text_tv, openText(item));
        else
            helper.setText(R.id.item_tea_push_device_text_tv, closeText());

        helper.setText(R.id.item_tea_push_device_name_tv, item.getName());
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, TeaItemDeviceModel.Item item, @NonNull List<Object> payloads) {
        Bundle bundle = (Bundle) payloads.get(0);

        // -200 is the default returned when the Bundle has no "time" key, and it marks an absent
        // countdown. -1 and 0 still pass this check and become "—" and "0秒".
        long remainingTimeLong = bundle.getLong("time", -200L);
        if (remainingTimeLong != -200L) {
            // The formatted text is cached in the model, and openText prefers it over
            // remainingTimeLong. Once a countdown payload arrives, later full binds show the
            // cached text.
            item.setShowRemainingTime(string2time(remainingTimeLong));
        }

        String status = bundle.getString("status");
        // Empty or missing fields are skipped, so a payload overwrites only the fields it carries.
        if (!TextUtils.isEmpty(status)) {
            item.setStatus(status);
        }

        String name = bundle.getString("name");
        if (!TextUtils.isEmpty(name)) {
            item.setName(name);
            helper.setText(R.id.item_tea_push_device_name_tv, name);
        }

        String tmp = bundle.getString("tmp");
        if (!TextUtils.isEmpty(tmp)) {
            item.setTmp(tmp);
        }

        // The item's status, which a payload "status" has just updated; a countdown payload has none.
        if (TextUtils.equals(item.getStatus(), "1")) {//判断设备状态
            helper.setText(R.id.item_tea_push_device_text_tv, openText(item));
        } else {
            helper.setText(R.id.item_tea_push_device_text_tv, closeText());
        }

    }

    private String openText(TeaItemDeviceModel.Item item) {
        // Example: with no cached text and a remainingTimeLong of 90000, the row shows 1分30秒.
        String showTime = TextUtils.isEmpty(item.getShowRemainingTime()) ? string2time(item.getRemainingTimeLong()) : item.getShowRemainingTime();
        return String.format("设备状态：开启\n温度：%s℃\n策略剩余时间：%s", item.getTmp(), showTime);
    }


    private String string2time(long remainingTimeLong) {
        String text;
        // Any negative value, not only -1, shows the dash.
        if (remainingTimeLong <= -1) {//无策略信息
            text = "—";
        } else if (remainingTimeLong == 0) {//-1为无策略信息 0未执行 >0正常执行状态
            text = "0秒";
        } else { //将毫秒转换成时间
            text = millisToStringShort(remainingTimeLong);
        }
        return text;
    }


    /**
     * 将long型转换成时间格式： 小时：分： 秒
     */
    public static String millisToStringShort(long millis) {
        Log.i("倒计时时间为:", "" + millis);
        StringBuffer text = new StringBuffer(255);
        // Example: 3725000 ms gives 1 hour, the 125000 ms left give 2 minutes, and the remaining
        // 5000 ms give 5 seconds, so the text is 1时2分5秒.
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / 1000;
        // Zero hours and zero minutes are omitted, but seconds always appear. So 60000 ms gives
        // 1分0秒, and a positive value under 1000 ms gives 0秒.
        if (hours > 0) {
            text.append(hours).append("时");
        }

        if (minutes > 0) {
            text.append(minutes).append("分");
        }

        if (seconds > 0) {
            text.append(seconds).append("秒");
        } else {
            text.append("0").append("秒");
        }
        return text.toString();
    }


    private String closeText() {
        // Fixed text used for any status other than "1".
        return "设备状态：关闭\n设备关闭状态下不启用监测";
    }
}
