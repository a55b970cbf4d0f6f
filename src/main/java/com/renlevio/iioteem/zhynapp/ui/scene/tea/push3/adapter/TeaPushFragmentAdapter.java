/*
 * Supplies the two pages of a tab pager, a strategy page and a device monitoring page, and keeps
 * references to both so the host can reach the live fragments. getItem builds new pages, while
 * instantiateItem records whichever fragment the FragmentManager hands back. mNotifyDataSetChanged
 * and notifyStop forward calls through those references and do nothing for a page not yet created.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item.ItemDeviceFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item.ItemStrategyFragment;

public class TeaPushFragmentAdapter extends FragmentPagerAdapter {
    private ItemDeviceFragment deviceFragment;
    private ItemStrategyFragment strategyFragment;
    /**
     * The array length fixes the page count at two, and indexes 0 and 1 match the cases in getItem
     * and the titles passed to each page.
     */
    private String[] titles = {"推荐策略", "设备监测"};

    public TeaPushFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 and 1 falls through the switch and returns null.
        ViewPagerFragment fragment = null;
        switch (position) {
            case 0:
                // The fields are also set in instantiateItem, which covers restored pages. Until a
                // page exists they stay null, which is why the notify methods check for null.
                strategyFragment = ItemStrategyFragment.newInstance(titles[position], "");
                fragment = strategyFragment;
                break;
            case 1:
                deviceFragment = ItemDeviceFragment.newInstance(titles[position], "");
                fragment = deviceFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The instanceof checks pick which reference the returned fragment replaces, so each field
        // always points at the fragment actually attached.
        if (item instanceof ItemStrategyFragment) {
            strategyFragment = (ItemStrategyFragment) item;
        } else if (item instanceof ItemDeviceFragment) {
            deviceFragment = (ItemDeviceFragment) item;
        }
        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The base PagerAdapter returns null, so tab labels are not taken from titles here.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Asks each page created so far to reload its data through lazyLoad.
     */
    public void mNotifyDataSetChanged() {
        if (strategyFragment != null) {
            strategyFragment.lazyLoad();
        }
        if (deviceFragment != null) {
            deviceFragment.lazyLoad();
        }
    }

    /**
     * Only the device page is stopped; the strategy page gets no stop call.
     */
    public void notifyStop() {
        if (deviceFragment != null) {
            deviceFragment.stop();
        }
    }
}
