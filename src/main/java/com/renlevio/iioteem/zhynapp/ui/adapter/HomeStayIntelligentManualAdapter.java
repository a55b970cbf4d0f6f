/*
 * Lists rooms for manual control, one row per room with a check box, an on/off switch and a
 * temperature that the plus and minus buttons change. The constructor builds one
 * HomeStayManualModel per room, in the room list's order. A change on a checked row is copied to
 * every checked row, and then the activity's static reFlush is called to redraw. A change on an
 * unchecked row updates only that row's model. setBoxChechState and setShowCheckBox only change
 * state, so the caller must refresh the list to show the result.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayManualModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetManualActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeStayIntelligentManualAdapter extends RecyclerView.Adapter<HomeStayIntelligentManualAdapter.VH> {
    /**
     * Set to true only by flag 1 of setBoxChechState; flag 0 and any single toggle set it to
     * false.
     */
    public boolean allChoice;

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.homestayintelligent_checkbox)
        CheckBox checkBox;
        @BindView(R.id.homestayintelligent_setting_switch)
        Switch aSwitch;
        @BindView(R.id.room_tem_min)
        ImageView tem_min;
        @BindView(R.id.room_tem_add)
        ImageView tem_add;
        @BindView(R.id.homestayinetlligent_rooms_tem)
        TextView tem;
        @BindView(R.id.homestayInterlligentfragment_roomnum)
        TextView homestayInterlligentfragment_roomnum;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Activity activity;
    private HomeStayRoomModel homeStayRoomModel;
    /**
     * This list is public so the caller can read the edited temperatures, switch states and
     * selections.
     */
    public List<HomeStayManualModel> list = new ArrayList<>();
    /**
     * Passed straight to setVisibility, so it must be a View visibility constant; the start value
     * 0 equals View.VISIBLE.
     */
    private int showCheckBox = 0;

    public HomeStayIntelligentManualAdapter(Activity activity, HomeStayRoomModel homeStayRoomModel, String status) {
        this.activity = activity;
        this.homeStayRoomModel = homeStayRoomModel;
        // Position i in list matches room i of the model, which the row clicks rely on through
        // list.get(i).
        for (int i = 0; i < homeStayRoomModel.getResult().getList().size(); i++) {
            list.add(new HomeStayManualModel(27, homeStayRoomModel.getResult().getList().get(i).getRoomId(), homeStayRoomModel.getResult().getList().get(i).getRoomNum()));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_homestayintelligent_rooms_tem_item, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int i) {
        vh.aSwitch.setChecked(list.get(i).isSwichChecked());
        vh.checkBox.setVisibility(showCheckBox);
        vh.checkBox.setChecked(list.get(i).isCheckState());
        vh.homestayInterlligentfragment_roomnum.setText(list.get(i).getRoomName());
        // The temperature is shown as a plain integer, because the buttons parse this text back
        // with Integer.valueOf.
        vh.tem.setText(String.valueOf(list.get(i).getTem()));


        vh.tem_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a checked row the new value goes to all checked rows. For example, at 29 a
                // tap shows 30 and setTemList(30) sets every checked row to 30. At 30 the text
                // stays, but setTemList still sets the others to 30.
                if (vh.checkBox.isChecked()) {
                    if(Integer.valueOf((String) vh.tem.getText())<30){
                        vh.tem.setText(String.valueOf(Integer.valueOf((String) vh.tem.getText())+1));
                    }
                    setTemList(Integer.valueOf(vh.tem.getText().toString()));
                    HomestayIntellignetManualActivity.reFlush();
                } else {
                    // On an unchecked row only this row's model is written, and only when the
                    // value changed below the cap of 30.
                    if(Integer.valueOf((String) vh.tem.getText())<30){
                        vh.tem.setText(String.valueOf(Integer.valueOf((String) vh.tem.getText())+1));
                        list.get(i).setTem(Integer.valueOf(vh.tem.getText().toString()));
                    }
                }

            }
        });
        // This mirrors the plus button with a floor of 16: a tap at 17 shows 16, and at 16 the
        // text stays, while checked rows are still set to the shown value.
        vh.tem_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vh.checkBox.isChecked()) {
                    if(Integer.valueOf((String) vh.tem.getText())>16){
                        vh.tem.setText(String.valueOf(Integer.valueOf((String) vh.tem.getText())-1));
                    }
                    setTemList(Integer.valueOf(vh.tem.getText().toString()));
                    HomestayIntellignetManualActivity.reFlush();
                } else {
                    if(Integer.valueOf((String) vh.tem.getText())>16){
                        vh.tem.setText(String.valueOf(Integer.valueOf((String) vh.tem.getText())-1));
                        list.get(i).setTem(Integer.valueOf(vh.tem.getText().toString()));
                    }
                }
            }
        });
        vh.aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time the click arrives the switch has already toggled, so isChecked gives
                // the new state to copy.
                if (vh.checkBox.isChecked()) {
                    setSwichCheckedList(vh.aSwitch.isChecked());
                    HomestayIntellignetManualActivity.reFlush();
                } else {
                    list.get(i).setSwichChecked(vh.aSwitch.isChecked());
                }
            }
        });
        vh.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 2 flips this row's stored state, which the CheckBox already shows, and it
                // also clears allChoice.
                setBoxChechState(2, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setShowCheckBox(int b) {
        this.showCheckBox = b;
    }

    /**
     * Flag 0 clears every row, flag 1 selects every row and flag 2 toggles row i; any other flag
     * changes nothing, and i is read only for flag 2.
     */
    public void setBoxChechState(int flag, int i) {
        switch (flag) {
            case 0:
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setCheckState(false);
                }
                allChoice = false;
                break;
            case 1:
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setCheckState(true);
                }
                allChoice = true;
                break;
            case 2:
                list.get(i).setCheckState(!list.get(i).isCheckState());
                allChoice = false;
                break;
        }
    }

    /**
     * Only checked rows are set, and they include the clicked row, since this runs only from a
     * checked row.
     */
    private void setSwichCheckedList(boolean state) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheckState()) {
                list.get(i).setSwichChecked(state);
            }
        }
    }

    /**
     * Takes the value already clamped to 16 to 30 by the caller and writes it to each checked row.
     */
    private void setTemList(int states) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheckState()) {
                list.get(i).setTem(states);
            }
        }
    }

    /**
     * Unlike flags 0 and 1 of setBoxChechState, this leaves allChoice unchanged.
     */
    public void setCheckState(boolean state) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheckState(state);
        }
    }
}
