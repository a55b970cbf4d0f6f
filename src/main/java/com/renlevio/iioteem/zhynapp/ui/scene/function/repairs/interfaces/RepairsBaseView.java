/*
 * Callbacks every repair screen must handle: request errors, a non-empty history list, or an empty
 * history result.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;

import java.util.List;

public interface RepairsBaseView extends BaseView {
    void onError(String message);

    void setHistoryData(List<RepairsHistoryModel> repairsList);

    void onEmpty();
}
