/*
 * Adds a SceneType type parameter to ViewPagerFragment with no new behavior.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import com.renlevio.iioteem.zhynapp.ui.model.SceneType;

public abstract class SenceBaseFragment<T extends SceneType> extends ViewPagerFragment {
}
