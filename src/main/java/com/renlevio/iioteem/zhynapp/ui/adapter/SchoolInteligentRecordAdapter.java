/*
 * Binds SchoolInteligentRecordModel entries into item_school_record rows, turning raw codes into
 * labels. convert shows the time as is, rewrites the info text through getTem, and maps response,
 * way and result codes to fixed Chinese labels, with textStyle and textStyles also colouring the
 * text red or blue. Unmatched or missing codes fall back to a dash.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolInteligentRecordModel;

public class SchoolInteligentRecordAdapter extends BaseQuickAdapter<SchoolInteligentRecordModel, BaseViewHolder> {

    public SchoolInteligentRecordAdapter() {
        super(R.layout.item_school_record);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchoolInteligentRecordModel item) {
        helper.setText(R.id.item_school_record_time_tv, item.getTime());
        // Empty or null info shows a dash without calling getTem.
        helper.setText(R.id.item_school_record_info_tv, TextUtils.isEmpty(item.getInfo()) ? "—" : getTem(item.getInfo()));
        textStyle(helper.getView(R.id.item_school_record_respond_tv),item.getIsRespond(),"是","否");
        // Way code "02" reads 自动控制, "01" reads 手动控制, anything else a dash.
        helper.setText(R.id.item_school_record_way_tv, TextUtils.equals("02",item.getWay()) ? "自动控制" : TextUtils.equals("01",item.getWay()) ?  "手动控制" : "—");
        textStyles(helper.getView(R.id.item_school_record_result_tv),item.getResult(),"已响应","未响应");
    }
    /**
     * 响应文本
     */
    private void textStyle(TextView textView, String value, String success, String fail) {
        // Codes "0" and "1" pick the fail and success label in red and blue; null or any other
        // value gives a black dash.
        if (TextUtils.equals("0",value)) {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
            textView.setText(fail);
        }else if (TextUtils.equals("1",value)) {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.colorTabBlue));
            textView.setText(success);
        }else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.black_text));
            textView.setText("—");
        }
    }
    /**
     * 响应文本2
     */
    private void textStyles(TextView textView, String value, String success, String fail) {
        // Same scheme as textStyle but keyed on "02" for fail and "01" for success.
        if (TextUtils.equals("02",value)) {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
            textView.setText(fail);
        }else if (TextUtils.equals("01",value)) {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.colorTabBlue));
            textView.setText(success);
        }else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.black_text));
            textView.setText("—");
        }
    }

    /**
     * 返回调整温度
     */
    private String getTem(String info){
        try {
            // Info containing 度 has its number taken between 设定为 and 度, e.g. 设定为26度 gives
            // 空调调节至26°C; text without 度 reads 关闭空调.
            if(info.contains("度")){
                String res =  "空调调节至"+info.split("设定为")[1].split("度")[0]+"°C";
                return res;
            }else{
                return "关闭空调";
            }
        }catch (Exception e){
            return "—";
        }
    }
}
