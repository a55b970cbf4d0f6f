/*
 * Marker view type for the history screen, adding nothing to RepairsBaseView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces;

public interface RepairsHistoryView extends RepairsBaseView {

}
