/*
 * Shows a homestay scene's environment data as a tab bar over a ViewPager of per-area pages, plus
 * a RecyclerView summary that setToggleClick swaps in. initView sets up the indicator, pager,
 * adapters and listeners, then initData fetches an EnvironmentDetailModel. A non-empty area list
 * rebuilds the shared titles list, reports the first area's weather through mWeatherListener, and
 * refreshes both adapters; empty or failed results show a retry state. The titles list is shared
 * by the tab adapter, the "more" popup and initTitle, so the tab count always follows its current
 * contents.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayEnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentListItemFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 民宿场景，环境
 */
public class HomestayEnvironmentFragment extends HttpFragment {

	@BindView(R.id.vp_scene)
	ViewPager vpScene;
	@BindView(R.id.ll_simple)
	LinearLayout llSimple;
	@BindView(R.id.rv_total)
	RecyclerView rvTotal;
	@BindView(R.id.rl_total)
	RelativeLayout rlTotal;
	@BindView(R.id.moretab_indicator)
	ScrollIndicatorView scrollIndicatorView;

	@BindView(R.id.iv_more)
	ImageView ivMore;
	@BindView(R.id.rl_more)
	RelativeLayout rlMore;

	@BindView(R.id.loading_view)
	LoadingLayout loadingView;
	Unbinder unbinder;

	private IndicatorViewPager indicatorViewPager;
	private LayoutInflater inflate;
	private MyAdapter fragmentAdapter;

	private int unSelectTextColor;
	private HomestayEnvironmentTotalAdapter mEnvironmentTotalAdapter;
	//展示天气类型接口
	public WeatherTypeListener mWeatherListener;
	/**
	 * Static handle to the live instance; set in initView and cleared in onDestroyView only while
	 * it still points at this one.
	 */
	public static HomestayEnvironmentFragment instance;
	private EnvironmentDetailModel mEnvironmentModel;
	private List<OverViewEvenmentModel> mEvenmentModel;
	private EnvirTitlePopWindow envirTitlePopWindow;
	private boolean isShowMore;//显示更多场景
	/**
	 * Fixed tab names, copied into titles only by initTitles.
	 */
	private String[] titleNamw = {"室外", "10号楼", "9号楼", "厨房", "接待处"};
	/**
	 * Tab labels in pager order; MyAdapter.getCount and getViewForTab read it directly, so it must
	 * be filled before the adapter is notified.
	 */
	private List<String> titles = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_envirment;
	}

	@Override
	protected void initView() {
		instance = this;
		loadingView.setVisibility(View.INVISIBLE);
		scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
		scrollIndicatorView.setSplitAuto(false);
		// The drawable highlight is smaller than its tab by the value AppUtil.dip2px gives for 12
		// in each dimension and stays centred, so it leaves an equal margin on each side.
		scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
			@Override
			public int getHeight(int tabHeight) {
				return tabHeight - AppUtil.dip2px(getActivity(), 12);
			}

			@Override
			public int getWidth(int tabWidth) {
				return tabWidth - AppUtil.dip2px(getActivity(), 12);
			}
		});

		unSelectTextColor = Color.WHITE;
		// Selected tab text fades to #12B8C2 and unselected text stays white.
		scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
		vpScene.setOffscreenPageLimit(0);
		indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
		inflate = LayoutInflater.from(getActivity());
		fragmentAdapter = new MyAdapter(getChildFragmentManager());
		indicatorViewPager.setAdapter(fragmentAdapter);

		initAdapter();

		vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// With data loaded, the weather shown follows the selected area; before that the
				// page index is passed as the type string. mWeatherListener must be set through
				// setWeatherType before any page change.
				if (mEnvironmentModel != null) {
					mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
				} else {
					mWeatherListener.showWeather("" + position);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		rlMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ivMore.setImageResource(R.mipmap.arrow_top_white);
				// A new popup is built on each click from the current titles, so it always lists
				// the latest areas.
				envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
				envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
					@Override
					public void clickTag(int position, Tag tag) {
						if (envirTitlePopWindow != null) {
							envirTitlePopWindow.dismiss();
							ivMore.setImageResource(R.mipmap.arrow_bottom_white);
						}
						// Both the indicator and the pager are moved so the tab highlight and the
						// page agree.
						scrollIndicatorView.setCurrentItem(position);
						vpScene.setCurrentItem(position);
					}
				});
				// Resets the arrow when the popup closes any other way, such as a touch outside
				// it.
				envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						ivMore.setImageResource(R.mipmap.arrow_bottom_white);
					}
				});
			}
		});
		initData();
	}

	/**
	 * Requests the scene's environment detail for the current scene type and routes the result to
	 * content, empty or error states. The retry listeners call this method again, so it can run
	 * more than once.
	 */
	private void initData() {
		String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
		HttpReleaseManager.getInstance().getEnvironmentDetailModel(sceneType, "111")
				.compose(bindRecycler())
				.subscribe(new BaseSubscriber(new HttpOnNextListener<EnvironmentDetailModel>() {
					@Override
					public void onNext(EnvironmentDetailModel model) {
						loadingFinished();
						loadingView.setVisibility(View.VISIBLE);
						// An area list that is null or has size 0 counts as empty, not as an
						// error.
						if (model != null && model.getAreaList() != null && model.getAreaList().size() > 0) {
							loadingView.showContent();
							mEnvironmentModel = model;
							mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
							// Titles are rebuilt before fragmentAdapter.notify, because the
							// adapter takes its page count and tab labels from titles.
							initTitle(model);
							mEnvironmentTotalAdapter.notifyDataChange(model);
							fragmentAdapter.notify(model);
						} else {
							loadingView.showEmpty();
							loadingView.setEmptyClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									initData();
								}
							});
						}
					}

					@Override
					public void onError(String message) {
						super.onError(message);
						loadingFinished();
						loadingView.setVisibility(View.VISIBLE);
						loadingView.showState();
						loadingView.setStateClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								initData();
							}
						});
					}
				}, this));
	}

	/**
	 * Replaces titles with each area's name in list order; a model with no areas leaves titles
	 * empty, which gives zero tabs.
	 */
	private void initTitle(EnvironmentDetailModel model) {
		titles.clear();
		if (model != null && model.getAreaList().size() > 0) {
			for (int i = 0; i < model.getAreaList().size(); i++) {
				titles.add(model.getAreaList().get(i).getName());
			}
		}
	}

	private void initAdapter() {
		mEnvironmentTotalAdapter = new HomestayEnvironmentTotalAdapter(getActivity());
		rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvTotal.setAdapter(mEnvironmentTotalAdapter);
	}


	/**
	 * Fills titles from the fixed names and reports weather type "0"; it needs mWeatherListener to
	 * be set.
	 */
	private List<String> initTitles() {
		mWeatherListener.showWeather("0");
		titles.clear();
		titles.addAll(Arrays.asList(titleNamw));
		return titles;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The view fields used in initView are bound here from the view the base class inflates,
		// so they must be bound before initView runs.
		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound view references; the fields are null after this.
		unbinder.unbind();
		if (instance == this) {
			instance = null;
		}
	}

	/**
	 * true shows the summary list and hides the pager layout; false does the reverse.
	 */
	public void setToggleClick(boolean view) {
		if (view) {
			llSimple.setVisibility(View.GONE);
			rlTotal.setVisibility(View.VISIBLE);
		} else {
			rlTotal.setVisibility(View.GONE);
			llSimple.setVisibility(View.VISIBLE);
		}
	}

	public void setWeatherType(WeatherTypeListener weatherListener) {
		mWeatherListener = weatherListener;
	}

	/**
	 * Builds one tab view and one EnvironmentListItemFragment per title; the model it holds stays
	 * null until notify is called.
	 */
	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		private EnvironmentDetailModel envirDetailModel;

		public MyAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			if (convertView == null) {
				convertView = inflate.inflate(R.layout.tab_top, container, false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(titles.get(position));
			int padding = AppUtil.dip2px(getActivity(), 10);
			textView.setPadding(padding, 0, padding, 0);
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			// Every page gets its index; the area model is added only once a non-empty area list
			// is loaded, and each area item must be Parcelable for the cast to succeed.
			EnvironmentListItemFragment fragment = new EnvironmentListItemFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("intent_int_index", position);
			if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
				bundle.putParcelable("model", (Parcelable) envirDetailModel.getAreaList().get(position));
			}
			fragment.setArguments(bundle);
			return fragment;
		}

		/**
		 * Stores the new model and refreshes the pager, so new fragments receive the loaded area
		 * data.
		 */
		public void notify(EnvironmentDetailModel envirDetailModel) {
			this.envirDetailModel = envirDetailModel;
			notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			// Marking every item as gone makes notifyDataSetChanged drop and recreate all pages,
			// which replaces fragments that were created without a model.
			return PagerAdapter.POSITION_NONE;
		}
	}

	/**
	 * 天气类型展示接口
	 */
	public interface WeatherTypeListener {
		void showWeather(String type);
	}
}
