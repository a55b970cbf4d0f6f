/*
 * Shows the devices of one SmartRoomDetailModel mode as RecyclerView rows and lets the user edit
 * each device's settings in place, writing every change straight back into the shared
 * ModelistBean. onBindViewHolder chooses the row's controls from the device's type string:
 * temperature, mode and speed steppers for "风机", a seek bar for "窗帘电机", and only the on/off switch
 * for any other type. Renaming goes through a text dialog whose confirm button passes the new name
 * to the changeName callback given to the constructor. Because list is public and mutated by the
 * listeners, any holder of the same ModelistBean sees the edited values.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

public class SmartHomeDeviceDetailAdapter extends RecyclerView.Adapter<SmartHomeDeviceDetailAdapter.VH> {
    private Context context;
    /**
     * The mode whose getDeviceList supplies the rows; getItemCount and every listener index into
     * it by adapter position.
     */
    public SmartRoomDetailModel.ResultBean.ModelistBean list;

    /**
     * context must be an Activity, since the rename dialog casts it to one.
     */
    public SmartHomeDeviceDetailAdapter(Context context, SmartRoomDetailModel.ResultBean.ModelistBean list, AddModelActivity.changeName changeName) {
        this.context = context;
        this.changeName = changeName;
        this.list = list;
    }

    /**
     * Called with equipId, the entered name, className and position when the rename dialog is
     * confirmed; the adapter itself does not rename the device.
     */
    public AddModelActivity.changeName changeName;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.smarthome_device_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        // Every listener below captures this bind-time position and looks the device up again by
        // it on each click.
        holder.smarthome_device_txt.setText(list.getDeviceList().get(position).getName());

        // Detach the listener of a recycled holder so setChecked doesn't write into the previous item
        holder.aSwitch.setOnCheckedChangeListener(null);
        // A null or empty status hides the switch; INVISIBLE keeps its space so rows stay aligned.
        // "1" shows it checked and any other non-empty value unchecked.
        if (!"".equals(list.getDeviceList().get(position).getStatus()) && list.getDeviceList().get(position).getStatus() != null) {
            holder.aSwitch.setVisibility(View.VISIBLE);
            holder.aSwitch.setChecked("1".equals(list.getDeviceList().get(position).getStatus()));
        } else {
            holder.aSwitch.setVisibility(View.INVISIBLE);
        }
        holder.smarthome_device_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an edit-text dialog prefilled with the current name; the device is read
                // again by position when the dialog is confirmed.
                DialogUtil.setEditTextDialog((Activity) context, "修改设备名称", list.getDeviceList().get(position).getName(), "确认", "取消", true,
                        new DialogUtil.OnClickEditTextAlert() {

                            @Override
                            public void onClickPos(Dialog dialog, String text) {
                                // The entered text is passed on unchanged, even if empty; the list
                                // entry's name is not updated here.
                                changeName.change(list.getDeviceList().get(position).getEquipId(), text, list.getDeviceList().get(position).getClassName(), position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickNeg(Dialog dialog) {
                                dialog.dismiss();
                            }

                        });
            }
        });
        // getType must be non-null here, since equals is called on it.
        if (list.getDeviceList().get(position).getType().equals("风机")) {
            holder.air_rl.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.kongtiao);
            holder.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            // A missing temperature shows "-"; otherwise it is rounded to a whole number, for
            // example "23.6" becomes 24.
            if ("".equals(list.getDeviceList().get(position).getTem()) || list.getDeviceList().get(position).getTem() == null) {
                holder.tem.setText("-");
            } else {
                holder.tem.setText(String.valueOf(Math.round(Double.parseDouble(list.getDeviceList().get(position).getTem()))));
            }
            if ("".equals(list.getDeviceList().get(position).getMode()) || list.getDeviceList().get(position).getMode() == null) {
                holder.mode.setText("-");
            } else {
                // The mode is rounded and turned into a string key, for example "2.0" becomes "2",
                // which is looked up in getAirModeMap for the text shown.
                holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Double.parseDouble(list.getDeviceList().get(position).getMode())))));
            }
            if ("".equals(list.getDeviceList().get(position).getSpeed()) || list.getDeviceList().get(position).getSpeed() == null) {
                holder.speed.setText("-");
            } else {
                holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Double.parseDouble(list.getDeviceList().get(position).getSpeed())))));
            }
            // Steps down from the number currently displayed, not from the model, and stops at 16:
            // 17 becomes 16, while 16 stays 16. The model check only blocks clicks while the
            // temperature is unset, when the display holds "-".
            holder.tem_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!"".equals(list.getDeviceList().get(position).getTem()) && list.getDeviceList().get(position).getTem() != null) {
                        int i = Integer.valueOf(holder.tem.getText().toString());
                        if (i > 16) {
                            i = i - 1;
                            holder.tem.setText(String.valueOf(i));
                            list.getDeviceList().get(position).setTem(holder.tem.getText().toString());
                        }
                    }
                }
            });
            // Same as the decrease button but capped at 32: 31 becomes 32, and 32 stays.
            holder.tem_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(list.getDeviceList().get(position).getTem()) && list.getDeviceList().get(position).getTem() != null) {
                        int i = Integer.valueOf(holder.tem.getText().toString());
                        if (i < 32) {
                            i = i + 1;
                            holder.tem.setText(String.valueOf(i));
                            list.getDeviceList().get(position).setTem(holder.tem.getText().toString());
                        }

                    }
                }
            });
            // Cycles the mode through 0 to 7 upward, so 3 becomes 4 and 7 wraps to 0; a value
            // above 7 is left as it is but still redisplayed.
            holder.mode_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(list.getDeviceList().get(position).getMode()) && list.getDeviceList().get(position).getMode() != null) {

                        if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) == 7) {
                            list.getDeviceList().get(position).setMode("0");
                        } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) < 7) {
                            list.getDeviceList().get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) + 1));
                        }
                        holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())))));
                    }
                }
            });
            // Cycles the mode downward, so 0 wraps to 7 and 4 becomes 3.
            holder.mode_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(list.getDeviceList().get(position).getMode()) && list.getDeviceList().get(position).getMode() != null) {
                        if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) == 0) {
                            list.getDeviceList().get(position).setMode("7");
                        } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) > 0) {
                            list.getDeviceList().get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())) - 1));
                        }
                        holder.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getMode())))));
                    }
                }
            });
            // Speed cycles through 0 to 5 the same way the mode does: 0 wraps to 5, and otherwise
            // the value drops by one.
            holder.speed_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(list.getDeviceList().get(position).getSpeed()) && list.getDeviceList().get(position).getSpeed() != null) {
                        if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) == 0) {
                            list.getDeviceList().get(position).setSpeed("5");
                        } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) > 0) {
                            list.getDeviceList().get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) - 1));
                        }
                        holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())))));
                    }
                }
            });
            // Increases speed, wrapping 5 to 0; a value above 5 is left unchanged.
            holder.speed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(list.getDeviceList().get(position).getSpeed()) && list.getDeviceList().get(position).getSpeed() != null) {
                        if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) == 5) {
                            list.getDeviceList().get(position).setSpeed("0");
                        } else if (Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) < 5) {
                            list.getDeviceList().get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())) + 1));
                        }
                        holder.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getSpeed())))));
                    }

                }
            });
            // Fan rows keep the switch row visible alongside the climate controls and hide the
            // seek bar.
            holder.seekbars.setVisibility(View.GONE);
            holder.switchll.setVisibility(View.VISIBLE);

        } else if (list.getDeviceList().get(position).getType().equals("窗帘电机")) {
            holder.air_rl.setVisibility(View.GONE);
            holder.seekbars.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.curtain);
            holder.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            // A missing degree shows 0% and an empty bar.
            if ("".equals(list.getDeviceList().get(position).getDegree()) || list.getDeviceList().get(position).getDegree() == null) {
                holder.seekbar_text.setText("0" + "%");
                holder.homestatyintelligent_seekbar.setProgress(0);
            } else {
                // The degree is rounded for both the label and the bar, for example "45.5" gives
                // 46 and "46%".
                holder.seekbar_text.setText(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getDegree()))) + "%");
                holder.homestatyintelligent_seekbar.setProgress(Math.round(Float.parseFloat(list.getDeviceList().get(position).getDegree())));
            }
            holder.homestatyintelligent_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags write back to the model, so the setProgress call made while
                    // binding does not rewrite the degree.
                    if (fromUser == true) {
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
            // Curtain rows hide the switch row, leaving only the seek bar and the name.
            holder.switchll.setVisibility(View.GONE);

        } else if (list.getDeviceList().get(position).getType().equals("智能开关")) {
            holder.air_rl.setVisibility(View.GONE);
            holder.seekbars.setVisibility(View.GONE);
            holder.switchll.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.switch_img);
            holder.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (list.getDeviceList().get(position).getType().equals("灯")) {
            holder.air_rl.setVisibility(View.GONE);
            holder.seekbars.setVisibility(View.GONE);
            holder.switchll.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.deng);
            holder.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            holder.air_rl.setVisibility(View.GONE);
            holder.seekbars.setVisibility(View.GONE);
            holder.switchll.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.socket_img);
            holder.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        // Attached after setChecked above, so restoring the state while binding does not write
        // status; user toggles store "1" or "0".
        holder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    list.getDeviceList().get(position).setStatus("1");
                } else {
                    list.getDeviceList().get(position).setStatus("0");
                }
            }
        });
    }

    private void changeName(String name, String id) {
    }

    @Override
    public int getItemCount() {
        // One row per device in the current mode's list.
        return list.getDeviceList().size();
    }

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.smarthome_device_txt)
        TextView smarthome_device_txt;
        @BindView(R.id.fragment_home_setting_switch)
        Switch aSwitch;
        @BindView(R.id.air_rl)
        LinearLayout air_rl;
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
        @BindView(R.id.speed_min)
        ImageView speed_min;
        @BindView(R.id.speed)
        TextView speed;
        @BindView(R.id.speed_add)
        ImageView speed_add;
        @BindView(R.id.seekbars)
        LinearLayout seekbars;
        @BindView(R.id.homestatyintelligent_seekbar)
        SeekBar homestatyintelligent_seekbar;
        @BindView(R.id.seekbar_text)
        TextView seekbar_text;
        @BindView(R.id.switchll)
        LinearLayout switchll;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView at construction, so the views are ready
            // before the first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
