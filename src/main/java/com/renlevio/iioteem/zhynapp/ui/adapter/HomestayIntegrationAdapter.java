/*
 * Lists integration entries in a RecyclerView, one row per element of the list passed to the
 * constructor. Each bind puts the entry's POWER into an animated number text, its ROOM, INTE, RANK
 * and DAY values into text views, and starts the progress view's animator. Two image buttons then
 * change only the row on screen: one sets the INTE text to "0" and the other toggles whether the
 * day field can be edited. The list is kept by reference, so later changes to it appear once the
 * RecyclerView is notified.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.IntegrationListModel;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.util.List;

public class HomestayIntegrationAdapter extends RecyclerView.Adapter<HomestayIntegrationAdapter.VH> {

    /**
     * Read directly by getItemCount and by every bind, so it must be non-null.
     */
    private List<IntegrationListModel.IntegrationModel> list;
    private Context context;

    public HomestayIntegrationAdapter(Context context, List<IntegrationListModel.IntegrationModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homestayintelligentintegration_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {

        holder.numberAnimTextView.setPostfixString("");
        holder.numberAnimTextView.setNumberString(list.get(position).getPOWER());
        // Both animated views get the same duration of 2000 and are restarted on every bind,
        // including when a row is rebound.
        holder.numberAnimTextView.setDuration(2000);
        holder.room.setText(list.get(position).getROOM());
        holder.integration.setText(list.get(position).getINTE());
        // RANK gets a "No." prefix, so a RANK of "3" displays as "No.3"; the DAY value gets a
        // fixed suffix after it.
        holder.rank.setText("No." + list.get(position).getRANK());
        holder.edit.setText(list.get(position).getDAY() + "天");
        // The progress is the constant 80 for every row, not a value taken from the entry.
        holder.process.setProgress(80);
        holder.process.showWithAnimator(2000);

        // A new listener is attached on each bind and replaces the previous one. It captures this
        // holder, so it changes the text on screen but not the list entry.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.integration.setText("0");
            }
        });
        holder.input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the edit field between enabled and disabled; onBindViewHolder
                // never sets this state, so it stays with the holder's view.
                holder.edit.setEnabled(!holder.edit.isEnabled());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.homestatyintelligent_intergration_room)
        TextView room;
        @BindView(R.id.homestay_intelligent_rank)
        TextView rank;
        @BindView(R.id.homestay_intelligent_integration)
        TextView integration;
        @BindView(R.id.homestay_intelligent_del)
        ImageView del;
        @BindView(R.id.homestay_intelligent_input)
        ImageView input;
        @BindView(R.id.homestay_intelligent_edit)
        EditText edit;
        @BindView(R.id.homestatyintelligent_intergration_numberTextView)
        NumberAnimTextView numberAnimTextView;
        @BindView(R.id.homestatyintelligent_intergration_processview)
        ProcessView process;

        public VH(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
