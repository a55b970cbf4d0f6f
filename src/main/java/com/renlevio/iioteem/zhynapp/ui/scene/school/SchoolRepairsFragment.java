/*
 * Shows a two-tab screen whose tabs swap an add-repair fragment and a repair-history fragment
 * inside the electric_frame container. initView takes the child fragment manager, recovers any
 * fragments already attached under their tags, sizes the fake status bar and builds the tabs. The
 * first tab selection then drives the path: reset every tab's style, highlight the chosen one, and
 * show its fragment through a hide-all-then-show transaction. Each content fragment is created
 * once and kept in a field, so later switches only toggle visibility.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsAddFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsHistoryFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class SchoolRepairsFragment extends HttpFragment {
	@BindView(R.id.tl_laod)
	TabLayout mTabLayout;
	@BindView(R.id.fake_statusbar_view)
	View vFakeStatusbar;
	@BindView(R.id.electric_title_fl)
	FrameLayout flTitleBar;
	@BindView(R.id.electric_frame)
	FrameLayout flFrame;

	/**
	 * Tab labels; their index order must match the cases in switchFragment (0 is add, 1 is
	 * history).
	 */
	private String[] mTitles = {"新增报修", "历史报修"};
	private FragmentManager fm;
	RepairsAddFragment repairsAddFragment;
	RepairsHistoryFragment repairsHistoryFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_repairs_blue;
	}

	@Override
	protected void initView() {
		fm = getChildFragmentManager();
		// Restored child fragments are picked up by tag so a switch reuses them instead of adding
		// a second copy on top; these tags must equal the ones passed to ft.add below.
		repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
		repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
		StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
		initTabLayout();
	}

	private void initTabLayout() {
		mTabLayout.setTabMode(TabLayout.MODE_FIXED);
		// The listener is registered before any tab exists, so the first selection, whether made
		// by addTab or by the select() below, reaches onTabSelected and shows the add fragment.
		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Every tab is reset first because onTabUnselected does nothing; without this,
				// more than one tab would stay highlighted.
				allUnselected();
				tabSelected(tab.getCustomView());
				switchFragment(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		for (int i = 0; i < mTitles.length; i++) {
			// Each tab uses a custom view with a title and an underline; tabSelected and
			// tabUnselected both depend on these two ids being in that layout.
			TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
			TextView tvTitle = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
			tvTitle.setText(mTitles[i]);
			mTabLayout.addTab(tab);
		}
		mTabLayout.getTabAt(0).select();
	}

	private void tabSelected(View customView) {
		((TextView) customView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(Color.WHITE);
		customView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
	}

	private void tabUnselected(View customView) {
		((TextView) customView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
		customView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
	}

	private void allUnselected() {
		for (int i = 0; i < mTabLayout.getTabCount(); i++) {
			tabUnselected(mTabLayout.getTabAt(i).getCustomView());
		}
	}

	/**
	 * Positions other than 0 and 1 match no case, leaving the current fragment on screen.
	 */
	private void switchFragment(int position) {
		switch (position) {
			case 0:
				setTorepairsAddFragment();
				break;
			case 1:
				setTorepairsHistoryFragment();
				break;
		}
	}

	private void setTorepairsAddFragment() {
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);// 将 fragment加入回退栈中
		// Hiding both before showing one keeps a single fragment visible in the shared container;
		// null fields are skipped, so on the first switch only the new fragment is added.
		this.hideAll(ft);
		if (repairsAddFragment != null) {
			ft.show(repairsAddFragment);// 只是切换fragment显示隐藏状态
		} else {
			repairsAddFragment = new RepairsAddFragment();
			// 将fragment加到事务中
			ft.add(R.id.electric_frame, repairsAddFragment,
					"repairsAddFragment");
		}
		// commitAllowingStateLoss lets the switch go through even after state has been saved, at
		// the cost of that change not being kept in the saved state.
		ft.commitAllowingStateLoss();
		// Every switch restores the blue title bar, the visible status bar and the grey content
		// background.
		defaultStyle();
	}

	private void setTorepairsHistoryFragment() {
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);// 将 fragment加入回退栈中
		this.hideAll(ft);
		if (repairsHistoryFragment != null) {
			ft.show(repairsHistoryFragment);// 只是切换fragment显示隐藏状态
		} else {
			repairsHistoryFragment = new RepairsHistoryFragment();
			// 将fragment加到事务中
			ft.add(R.id.electric_frame, repairsHistoryFragment,
					"repairsHistoryFragment");
		}
		ft.commitAllowingStateLoss();
		defaultStyle();
	}

	/**
	 * Works only from the fields and does no tag lookup, so it relies on initView having already
	 * recovered restored fragments.
	 */
	private void hideAll(FragmentTransaction ft) {
		if (repairsAddFragment != null)
			ft.hide(repairsAddFragment);
		if (repairsHistoryFragment != null)
			ft.hide(repairsHistoryFragment);
	}

	private void streetLightStyle() {
		vFakeStatusbar.setVisibility(View.INVISIBLE);
		flTitleBar.setBackground(null);
		flFrame.setBackgroundColor(Color.TRANSPARENT);
	}

	private void defaultStyle() {
		vFakeStatusbar.setVisibility(View.VISIBLE);
		flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_blue1));
		flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
	}
}
