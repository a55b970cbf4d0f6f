/*
 * Callback that reports a tapped list row as the adapter holding it plus the row's position.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public interface OnItemClickListenter<T> {

    void onItemClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adpter,
                     int position);

}
