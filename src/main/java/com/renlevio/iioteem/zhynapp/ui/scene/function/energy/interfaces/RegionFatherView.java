/*
 * Adds no methods; a view of this type receives exactly the EnergyFatherView callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

public interface RegionFatherView extends EnergyFatherView {
}
