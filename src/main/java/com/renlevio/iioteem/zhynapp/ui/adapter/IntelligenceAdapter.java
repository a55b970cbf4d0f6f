/*
 * Shows a list of plain strings, putting each one into the single name TextView of an
 * item_intelligence row through the BaseQuickAdapter helper; the data itself is supplied through
 * the base class, not the constructor.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartFragmentRlModel;

import java.util.List;

public class IntelligenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<SmartFragmentRlModel>list;
    public IntelligenceAdapter() {
        super(R.layout.item_intelligence);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
       helper.setText(R.id.tv_intelligence_name,item);
    }
}
