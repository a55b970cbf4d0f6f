/*
 * Shows the devices of one mode as list rows and writes every edit straight back into those device
 * beans, so whoever owns the mode bean sees the changes without further calls. Each row gets the
 * device name, an icon chosen by type, an on/off switch and a rename entry. Fan rows also show
 * temperature, mode and speed steppers, and curtain rows show an opening slider instead of the
 * switch. Renaming is not stored here but passed to the changeName callback together with the
 * device's id, class name and position.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

public class HomestayDeviceListEditModeAdapter extends RecyclerView.Adapter<HomestayDeviceListEditModeAdapter.VH> {

    private Context context;
    /**
     * The mode being edited; every row reads and writes its device through getDeviceList() of this
     * one object.
     */
    public HomeStayRoomDetailModel.ResultBean.ModelistBean list;
    /**
     * Receives rename requests from the dialog; it does not update list itself here.
     */
    public AddModelActivity.changeName changeName;


    public HomestayDeviceListEditModeAdapter(Context context, HomeStayRoomDetailModel.ResultBean.ModelistBean list, AddModelActivity.changeName changeName) {
        this.context = context;
        this.changeName = changeName;
        this.list = list;
    }

    @NonNull
    @Override
    public HomestayDeviceListEditModeAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.homestaydevice_item, parent, false);
        return new HomestayDeviceListEditModeAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomestayDeviceListEditModeAdapter.VH holder, final int position) {
        holder.devicelist_name.setText(list.getDeviceList().get(position).getName());
        // Detach the listener of a recycled holder so it does not write to the previous item
        holder.aSwitch.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as on; any other value, null included, shows the switch
        // off.
        holder.aSwitch.setChecked("1".equals(list.getDeviceList().get(position).getStatus()));
        holder.change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device's current name goes into the edit dialog; the other arguments are the
                // title and button labels shown to the user.
                DialogUtil.setEditTextDialog((Activity) context, "修改设备名称", list.getDeviceList().get(position).getName(), "确认", "取消", true,
                        new DialogUtil.OnClickEditTextAlert() {
                            @Override
                            public void onClickPos(Dialog dialog, String inputStr) {
                                // Passes the typed text through unchanged, even when it is empty.
                                changeName.change(list.getDeviceList().get(position).getEquipId(), inputStr, list.getDeviceList().get(position).getClassName(), position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickNeg(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
            }

        });

        // INVISIBLE rather than GONE, so the row keeps the space of this view.
        holder.time_power.setVisibility(View.INVISIBLE);
        // Any type other than the four listed falls back to the socket icon.
        switch (list.getDeviceList().get(position).getType()) {
            case "灯":
                holder.devicelist_img.setImageResource(R.mipmap.deng);
                break;
            case "智能插座":
                holder.devicelist_img.setImageResource(R.mipmap.socket_img);
                break;
            case "风机":
                holder.devicelist_img.setImageResource(R.mipmap.kongtiao);
                break;
            case "窗帘电机":
                holder.devicelist_img.setImageResource(R.mipmap.curtain);
                break;
            default:
                holder.devicelist_img.setImageResource(R.mipmap.socket_img);
                break;
        }
        // A recycled curtain holder may have hidden the switch
        holder.aSwitch.setVisibility(View.VISIBLE);
        // Each branch below sets the visibility of both the air panel and the slider row, so a
        // recycled holder never keeps panels from a device of another type.
        if ("风机".equals(list.getDeviceList().get(position).getType())) {
            holder.devicelist_air.setVisibility(View.VISIBLE);
            // Decimal temperatures are rounded for display, so "25.6" shows as 26.
            holder.tem.setText(String.valueOf(Math.round(Double.parseDouble(list.getDeviceList().get(position).getTem()))));
            // An empty or missing mode is shown and stored as "2"; the mode buttons below parse
            // this value and need a number.
            if (!"".equals(list.getDeviceList().get(position).getMode()) && list.getDeviceList().get(position).getMode() != null) {
                holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())))));
            } else {
                holder.mode.setText(DataProcessing.getAirModeMap().get("2"));
                list.getDeviceList().get(position).setMode("2");
            }
            // An empty or missing speed is likewise stored as "0" before the speed buttons parse
            // it.
            if (!"".equals(list.getDeviceList().get(position).getSpeed()) && list.getDeviceList().get(position).getSpeed() != null) {
                holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())))));
            } else {
                holder.speed.setText(DataProcessing.getAirSpeedMap().get("0"));
                list.getDeviceList().get(position).setSpeed("0");
            }

            holder.tem_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Temperature is read back from the shown text and kept between 16 and 32; at
                    // 16 a press of minus does nothing. The model only changes when the value
                    // changes.
                    if (Integer.valueOf(holder.tem.getText().toString()) > 16) {
                        holder.tem.setText(String.valueOf(Integer.valueOf(holder.tem.getText().toString()) - 1));
                        list.getDeviceList().get(position).setTem(holder.tem.getText().toString());
                    }
                }
            });
            holder.tem_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.valueOf(holder.tem.getText().toString()) < 32) {
                        holder.tem.setText(String.valueOf(Integer.valueOf(holder.tem.getText().toString()) + 1));
                        list.getDeviceList().get(position).setTem(holder.tem.getText().toString());
                    }
                }
            });
            holder.mode_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plus steps a rounded mode up until 3 and then goes back to 2, so 2 gives 3
                    // and 3 gives 2. Values above 3 are left as they are, and the label is
                    // refreshed in every case.
                    if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) == 3) {
                        list.getDeviceList().get(position).setMode("2");
                    } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) < 3) {
                        list.getDeviceList().get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) + 1));
                    }
                    holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())))));
                }
            });
            holder.mode_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus turns 2 into 3 and steps any value above 2 down, so 3 gives 2; values
                    // below 2 are left unchanged.
                    if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) == 2) {
                        list.getDeviceList().get(position).setMode("3");
                    } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) > 2) {
                        list.getDeviceList().get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) - 1));
                    }
                    holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())))));
                }
            });

            holder.speed_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Speed steps down one at a time from 3 and wraps from 0 to 3, giving 3, 2, 1,
                    // 0, 3.
                    if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) == 0) {
                        list.getDeviceList().get(position).setSpeed("3");
                    } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) > 0) {
                        list.getDeviceList().get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) - 1));
                    }
                    holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())))));
                }
            });
            holder.speed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Speed steps up one at a time and wraps from 3 to 0, giving 0, 1, 2, 3, 0;
                    // the label comes from the speed map keyed by the rounded value.
                    if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) == 3) {
                        list.getDeviceList().get(position).setSpeed("0");
                    } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) < 3) {
                        list.getDeviceList().get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) + 1));
                    }
                    holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())))));
                }
            });
            // Fan rows keep the switch visible but hide the slider row.
            holder.seekbar_ll.setVisibility(View.GONE);
        } else if ("窗帘电机".equals(list.getDeviceList().get(position).getType())) {
            holder.seekbar_ll.setVisibility(View.VISIBLE);
            holder.devicelist_air.setVisibility(View.GONE);
            // INVISIBLE keeps the switch's space in the row for curtains, and the switch listener
            // set below stays attached.
            holder.aSwitch.setVisibility(View.INVISIBLE);
            // A degree of "37.5" rounds to 38, which sets the slider to 38 and the label to "38%".
            holder.homestatyintelligent_seekbar.setProgress(Math.round(Float.parseFloat(list.getDeviceList().get(position).getDegree())));
            holder.seekbar_text.setText(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getDegree()))) + "%");
            holder.homestatyintelligent_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user are stored, so setProgress during binding, which can
                    // run while a recycled holder's old listener is still attached, writes nothing
                    // into any device.
                    if (fromUser) {
                        holder.seekbar_text.setText(progress + "%");
                        list.getDeviceList().get(position).setDegree(String.valueOf(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            // Lights, sockets and unknown types show neither the fan panel nor the slider.
            holder.seekbar_ll.setVisibility(View.GONE);
            holder.devicelist_air.setVisibility(View.GONE);
        }
        // The listener is attached only after setChecked above, so binding a row never changes a
        // device's status; each toggle stores "1" or "0".
        holder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.getDeviceList().get(position).setStatus("1");
                } else {
                    list.getDeviceList().get(position).setStatus("0");
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the same device list that onBindViewHolder indexes by position.
        return list.getDeviceList().size();
    }

    /**
     * Holds the widgets of one row; the fields are package-visible so the generated binding class
     * can assign them.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.devicelist_name)
        TextView devicelist_name;
        @BindView(R.id.devicelist_img)
        ImageView devicelist_img;
        @BindView(R.id.homestayintelligent_air_power)
        TextView time_power;
        @BindView(R.id.change_name)
        LinearLayout change_name;
        @BindView(R.id.fragment_home_setting_switch)
        Switch aSwitch;
        /**
         * 空调信息
         */
        @BindView(R.id.devicelist_air)
        LinearLayout devicelist_air;
        @BindView(R.id.seekbar_ll)
        LinearLayout seekbar_ll;
        @BindView(R.id.seekbar_text)
        TextView seekbar_text;
        @BindView(R.id.tem_min)
        ImageView tem_min;
        @BindView(R.id.tem)
        TextView tem;
        @BindView(R.id.tem_add)
        ImageView tem_add;
        @BindView(R.id.mode_min)
        ImageView mode_min;
        @BindView(R.id.mode)
        TextView mode;
        @BindView(R.id.mode_add)
        ImageView mode_add;
        @BindView(R.id.homestatyintelligent_seekbar)
        SeekBar homestatyintelligent_seekbar;
        @BindView(R.id.speed_min)
        ImageView speed_min;
        @BindView(R.id.speed)
        TextView speed;
        @BindView(R.id.speed_add)
        ImageView speed_add;


        public VH(@NonNull View view) {
            super(view);
            // Fills every @BindView field through the generated binding class; it throws if the
            // layout lacks any listed id.
            ButterKnife.bind(this, view);
        }
    }


}
