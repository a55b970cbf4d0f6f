/*
 * Empty view contract that only inherits BaseView, giving ItemDeviceFragmentPresenter a typed view
 * to hold.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface ItemDeviceFragmentView extends BaseView {
}
