/*
 * Callbacks for a screen that saves a strategy. After success the presenter calls onAdd if the
 * sent model had no wisdomId and onUpdate otherwise, passing that same model back.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;

public interface GreenHouseStatusView extends BaseView {

    /**
     * 添加
     * @param wisdomResultModel
     */
    void onAdd(WisdomModel wisdomResultModel);

    /**
     * 修改
     * @param wisdomResultModel
     */
    void onUpdate(WisdomModel wisdomResultModel);

    /**
     * 错误信息
     * @param error
     */
    void onError(String error);

}
