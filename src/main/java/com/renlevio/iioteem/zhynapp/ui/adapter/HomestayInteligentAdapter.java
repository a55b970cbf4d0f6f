/*
 * Lists the rooms of a room model in a RecyclerView and switches every row between a selection
 * mode and a settings mode. The static show flag, set by the constructor, decides on each bind
 * whether a row shows a check box tied to HomestayIntelligentFragment.checkList or a settings
 * icon. The checked flag decides whether long-press and settings-click listeners are attached. A
 * long press passes the row's position to the fragment's callback, and a settings click opens
 * HomestayIntellignetSettingActivity with the room's id, number and the readings shown in the row.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntelligentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetSettingActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;

import java.util.ArrayList;
import java.util.List;

public class HomestayInteligentAdapter extends RecyclerView.Adapter<HomestayInteligentAdapter.VH> {
    /**
     * Static, so every instance shares it: constructing a new adapter changes the mode for any
     * other adapter. Both the bind code and the row click listener read its current value.
     */
    public static boolean show;

    /**
     * Receives the adapter position of a long-pressed row.
     */
    private HomestayIntelligentFragment.onLongClick longClick;
    /**
     * When false, onBindViewHolder attaches neither the long-press listener nor the settings-click
     * listener.
     */
    private boolean checked;

    public boolean allCheck = false;
    private List<Boolean> checkList;
    private HomeStayRoomModel model;
    private Context context;

    public HomestayInteligentAdapter(Context context, HomeStayRoomModel model, boolean isShow,
                                     HomestayIntelligentFragment.onLongClick longClick, List<Boolean> checkList, boolean checked) {
        this.model = model;
        show = isShow;
        this.context = context;
        this.longClick = longClick;
        //得到加入checkBox选中的布尔值
        this.checkList = checkList;
        this.checked = checked;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_homestayintelligent_item, parent, false);

        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {

        // In selection mode the check box takes the settings icon's place. Making the hidden view
        // INVISIBLE keeps its space, so rows do not shift when the mode changes.
        if (show) {
            holder.box.setVisibility(View.VISIBLE);
            holder.setting.setVisibility(View.INVISIBLE);
            // The fragment's static checkList needs an entry for every position, or get throws.
            // Setting the box from it on every bind makes recycled rows show the stored state.
            holder.box.setChecked(HomestayIntelligentFragment.checkList.get(position));

            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // show is read again at click time because it is static and may have changed
                    // since the bind; in settings mode a tap on the row does nothing.
                    if (show) {
                        holder.box.setChecked(!holder.box.isChecked());
                        // The new state is written back by position, so the next bind of that
                        // position restores it.
                        HomestayIntelligentFragment.checkList.set(position, holder.box.isChecked());
                    }
                }
            });
        } else {
            holder.box.setVisibility(View.INVISIBLE);
            holder.setting.setVisibility(View.VISIBLE);

        }

        if (checked) {
            holder.rl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Returning true consumes the long press, so no regular click follows it.
                    longClick.setOnLongClick(position);
                    return true;
                }
            });
            // The listener reads the model at the captured position, and the holder's texts at the
            // moment of the click.
            holder.setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, HomestayIntellignetSettingActivity.class);
                    ArrayList<String> room = new ArrayList<>();
                    // The room id and number each go into a one-element ArrayList, sent under the
                    // keys "box" and "roomname".
                    room.add(model.getResult().getList().get(position).getRoomId());
                    ArrayList<String> roomname = new ArrayList<>();
                    roomname.add(model.getResult().getList().get(position).getRoomNum());
                    //传递数据给设置界面
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("box", room);
                    bundle.putStringArrayList("roomname", roomname);
                    // The readings are sent as the row's formatted texts, label and unit included,
                    // not as the raw model values.
                    bundle.putString("tem", holder.temperature.getText().toString());
                    bundle.putString("hum", holder.humidity.getText().toString());
                    bundle.putString("power", holder.consumption.getText().toString());

                    // Everything travels in one extra named "data", so the receiver must read that
                    // extra as a Bundle.
                    intent.putExtra("data", bundle);

                    context.startActivity(intent);

                }
            });
        }

        // Only an Ele value of exactly "1" selects fangjian; any other string, "" included, shows
        // fangjiangray, and a null value would throw.
        if (model.getResult().getList().get(position).getEle().equals("1")) {
            holder.homestayInterlligentfragment_img.setImageResource(R.mipmap.fangjian);
        } else {
            holder.homestayInterlligentfragment_img.setImageResource(R.mipmap.fangjiangray);
        }
        holder.roomnum.setText(model.getResult().getList().get(position).getRoomNum());
        // An empty Tem string shows the label followed by a dash; otherwise the value passes
        // through saveOneBitTwo and gets a unit suffix. Humidity and energy below follow the same
        // pattern, and a null value in any of them would throw.
        if (model.getResult().getList().get(position).getTem().equals("")) {
            holder.temperature.setText("温度：-");
        } else {
            holder.temperature.setText("温度：" + DataProcessing.saveOneBitTwo(model.getResult().getList().get(position).getTem()) + "°C");
        }
        if (model.getResult().getList().get(position).getHum().equals("")) {
            holder.humidity.setText("湿度：-");
        } else {
            holder.humidity.setText("湿度：" + DataProcessing.saveOneBitTwo(model.getResult().getList().get(position).getHum()) + "%");
        }
        if (model.getResult().getList().get(position).getEnergy().equals("")) {
            holder.consumption.setText("能耗：-");
        } else {
            holder.consumption.setText("能耗：" + DataProcessing.saveOneBitTwo(model.getResult().getList().get(position).getEnergy()) + "kWh");
        }
        // The state string is shown as given, with no empty check.
        holder.mode.setText(model.getResult().getList().get(position).getState());
    }

    @Override
    public int getItemCount() {
        // The model, its result and its list must all be non-null whenever the RecyclerView asks
        // for the count.
        return model.getResult().getList().size();

    }

    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.homestayInterlligentfragment_roomnum)
        TextView roomnum;
        @BindView(R.id.homestayInterlligentfragment_temperature)
        TextView temperature;
        @BindView(R.id.homestayInterlligentfragment_humidity)
        TextView humidity;
        @BindView(R.id.homestayInterlligentfragment_consumption)
        TextView consumption;
        @BindView(R.id.homestayInterlligentfragment_mode)
        TextView mode;
        @BindView(R.id.homestayInterlligentfragment_img)
        ImageView homestayInterlligentfragment_img;
        @BindView(R.id.homestayInterlligentfragment_setting)
        ImageView setting;
        @BindView(R.id.homestayintelligent_checkbox)
        CheckBox box;
        @BindView(R.id.fragment_home_itemrl)
        LinearLayout rl;


        public VH(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
