/*
 * Shows one row per HomeStayQrcodeModel.ResultBean, with the item's stop time and a coupon label
 * whose color depends on the item's integral-exchange flag. Tapping the label builds an "&"-joined
 * string from the current scene and that row's room, times and merchant id. It then opens
 * HomestayQrcodeActivity with that string. The list given to the constructor is kept by reference,
 * so binding and getItemCount always read the caller's list.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayQrcodeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayQrcodeActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SmarthomeIngentAdapter extends RecyclerView.Adapter<SmarthomeIngentAdapter.VH>{
    private Context context;
    private List<HomeStayQrcodeModel.ResultBean> resultBean;

    public SmarthomeIngentAdapter(Context context, List<HomeStayQrcodeModel.ResultBean> resultBean) {
        this.context=context;
        this.resultBean = resultBean;
    }

    @NonNull
    @Override
    public SmarthomeIngentAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to parent, while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ingent, parent, false);
        VH vh = new VH(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull SmarthomeIngentAdapter.VH holder, final int position) {
        holder.inteligent_time_item.setText(resultBean.get(position).getStop_time());
        holder.inteligent_msg_item.setText("生成优惠券");
        // Only the exact string "1" selects the highlight color, and null or any other value takes
        // the else branch. Both branches set a color, so a recycled holder never keeps the
        // previous row's color.
        if ("1".equals(resultBean.get(position).getIntegral_exchange())) {
            holder.inteligent_msg_item.setTextColor(ContextCompat.getColor(context, R.color.homestayintelligent_text));

        } else {
            holder.inteligent_msg_item.setTextColor(ContextCompat.getColor(context, R.color.titleBg));
        }

        // Each bind replaces the listener, and the new one captures the position passed to this
        // bind call.
        holder.inteligent_msg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomestayQrcodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("singleQrcode",createSingleQrcode(position));
                // The bundle is nested under the "qrcode" extra, so the receiving activity has to
                // read the Bundle first and then its "singleQrcode" string.
                intent.putExtra("qrcode",bundle);
                context.startActivity(intent);
            }
        });

    }

    private ArrayList<String> createQrcode(){
        ArrayList<String> list=new ArrayList<>();
        //"&"是分隔符
        for (HomeStayQrcodeModel.ResultBean bean:resultBean){
            String item=AppUtil.getSceneDataId(context)+"&"+ AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext())+"&"+bean.getRoom_id()+"&"+bean.getStart_time()+"&"+bean.getStop_time();
            list.add(item);
            Log.e("qrcode",item);
        }
        return list;
    }

    /**
     * Joins six fields with "&" in a fixed order: scene data id, scene type, room id, start time,
     * stop time and integral merchant id. For example, id 12, scene homestay, room 301, times
     * 08:00 and 12:00 and merchant 7 give "12&homestay&301&08:00&12:00&7".
     */
    private String createSingleQrcode(int postion){
        String scene = SceneTypeModel.getSceneType(context).toString();
        //"&"是分隔符
        String item=AppUtil.getSceneDataId(context)+"&"+scene+"&"+resultBean.get(postion).getRoom_id()+"&"+resultBean.get(postion).getStart_time()+"&"+resultBean.get(postion).getStop_time()+"&"+resultBean.get(postion).getIntegral_merchant_id();
        return item;
    }

    @Override
    public int getItemCount() {
        return resultBean.size();
    }


    /**
     * ButterKnife.bind in the constructor fills both annotated fields, so they are usable as soon
     * as the holder exists. The fields must stay non-private for the binding class to assign them.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.inteligent_time_item)
        TextView inteligent_time_item;
        @BindView(R.id.inteligent_msg_item)
        TextView inteligent_msg_item;
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



}
