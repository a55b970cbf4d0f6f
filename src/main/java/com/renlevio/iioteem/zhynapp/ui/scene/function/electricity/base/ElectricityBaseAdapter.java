/*
 * Base adapter that gives every electricity list row the shared card layout and leaves subclasses
 * to bind each item into it through convert.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;

import java.util.List;

public abstract class ElectricityBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public ElectricityBaseAdapter(@Nullable List<T> data) {
        super(R.layout.item_electricity_card, data);
    }
}
