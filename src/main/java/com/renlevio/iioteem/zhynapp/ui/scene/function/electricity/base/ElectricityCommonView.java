/*
 * Marker view type for the common electricity list; it adds nothing to BaseView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface ElectricityCommonView extends BaseView {

}
