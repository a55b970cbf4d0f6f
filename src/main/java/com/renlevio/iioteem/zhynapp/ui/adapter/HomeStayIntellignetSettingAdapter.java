/*
 * Lists the devices of one mode in a RecyclerView, one row per entry of the mode model's device
 * list. Each bind sets the switch from the device state, the icon from its type string and the
 * label from its name. Tapping the label opens an edit-text dialog, and confirming it hands the
 * device id, new text, class name and row position to the changeName callback. The adapter never
 * edits the model itself, so a new name shows only after the caller updates the model and
 * refreshes.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

/**
 * Reads the device list from modeModel on every bind and count call, so changing that list or the
 * public field alters what the next refresh shows.
 */
public class HomeStayIntellignetSettingAdapter extends RecyclerView.Adapter<HomeStayIntellignetSettingAdapter.VH> {
    /**
     * Receives confirmed name edits; it must be non-null by the time a name is confirmed, or the
     * confirm click throws.
     */
    public AddModelActivity.changeName changeName;
    private Context context;
    public HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel;
    private boolean flag;


    public HomeStayIntellignetSettingAdapter(Context context, HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel, boolean flag, AddModelActivity.changeName changeName) {
        this.modeModel = modeModel;
        this.changeName = changeName;
        this.context = context;
        this.flag = flag;

    }

    @NonNull
    @Override
    public HomeStayIntellignetSettingAdapter.VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.homestayintelignet_item, viewGroup, false);
        return new HomeStayIntellignetSettingAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, final int position) {
        // A curtain motor counts as on unless its degree rounds to 0
        if (modeModel.getDeviceList().get(position).getType().equals("窗帘电机")) {
            // The degree string is parsed as a float and rounded half up: "0.4" becomes 0 and the
            // switch is off, while "0.5" becomes 1 and it is on. A degree that does not parse
            // throws NumberFormatException.
            if ("0".equals(String.valueOf(Math.round(Float.parseFloat(modeModel.getDeviceList().get(position).getDegree()))))) {
                vh.sw.setChecked(false);
            } else {
                vh.sw.setChecked(true);
            }
        } else {
            // Other devices count as on only when status is exactly the string "1"; null or any
            // other value turns the switch off.
            if ("1".equals(modeModel.getDeviceList().get(position).getStatus())) {
                vh.sw.setChecked(true);
            } else {
                vh.sw.setChecked(false);
            }
        }
        vh.name.setText(modeModel.getDeviceList().get(position).getName());
        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the device, so the dialog's initial
                // text and the callback both refer to this row's entry.
                DialogUtil.setEditTextDialog((Activity) context, "修改设备名称", modeModel.getDeviceList().get(position).getName(), "确认", "取消", true, new DialogUtil.OnClickEditTextAlert() {
                    @Override
                    public void onClickPos(Dialog dialog, String text) {
                        // The typed text is passed on unchanged, including an empty string; the
                        // callback decides what to accept.
                        changeName.change(modeModel.getDeviceList().get(position).getEquipId(), text, modeModel.getDeviceList().get(position).getClassName(), position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickNeg(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // The device type string selects the icon; the smart-socket case and any unrecognised type
        // share the socket image.
        switch (modeModel.getDeviceList().get(position).getType()) {
            case "风机":
                vh.img.setImageResource(R.mipmap.kongtiao);
                break;
            case "灯":
                vh.img.setImageResource(R.mipmap.deng);
                break;
            case "窗帘电机":
                vh.img.setImageResource(R.mipmap.curtain);
                break;
            case "智能插座":
                vh.img.setImageResource(R.mipmap.socket_img);

                break;
            default:
                vh.img.setImageResource(R.mipmap.socket_img);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Throws if modeModel or its device list is null; there is no guard here.
        return modeModel.getDeviceList().size();
    }

    /**
     * Fields stay package-private so the generated binding class can assign them directly.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.homestayIntelignet_item_img)
        ImageView img;
        @BindView(R.id.fragment_home_name)
        TextView name;
        @BindView(R.id.sw)
        Switch sw;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
