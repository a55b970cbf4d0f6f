/*
 * Shows the environment data for the current scene as a row of area tabs over a pager, with a
 * collapsible summary list beside it. initView wires the tab indicator, pager, adapters and the
 * "more" popup, then initData fetches the EnvironmentDetailModel. A non-empty result first fills
 * titles, then feeds the summary adapter and the pager adapter; the pager adapter sizes itself
 * from titles and builds each page from the model. Page changes and the first result report a
 * weather type through mWeatherListener, so setWeatherType must run before data arrives or pages
 * change.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import android.graphics.Color;
import android.os.Bundle;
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
import com.renlevio.iioteem.zhynapp.ui.adapter.BambooEnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentListItemFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.SubstationFragment;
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

public class DrainageEnvironmentFragment extends HttpFragment {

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
	private  IndicatorViewPager indicatorViewPager;
	private LayoutInflater inflate;
	private MyAdapter fragmentAdapter;
	/**
	 * Set in initView and cleared in onDestroyView only while it still points at this fragment, so
	 * a destroyed fragment never clears a newer one.
	 */
	public static DrainageEnvironmentFragment instance;
	private boolean isShowMore;
	private EnvirTitlePopWindow envirTitlePopWindow;
	private List<OverViewEvenmentModel> mEvenmentModel;
	private BambooEnvironmentTotalAdapter mEnvironmentTotalAdapter;
	private int unSelectTextColor;
	private EnvironmentDetailModel mEnvironmentModel;
	public WeatherTypeListener mWeatherListener;

	private String[] titleNamw = { "场景1", "场景2", "场景3", "场景4", "场景5", "场景6", "场景7", "配电房" };
	/**
	 * Starts empty, so the pager shows no pages until initTitle fills it with one name per area.
	 */
	private List<String> titles=new ArrayList<>() ;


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
		// The highlight drawable is drawn behind the selected tab, shrunk by 12dp in height and
		// width so it sits inset from the tab edges.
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
		unSelectTextColor = 0xFFFFFFFF;
		// Tab text fades from white when unselected to the teal colour when selected.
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
				// Before any data has loaded, the page index itself is sent as the weather type,
				// for example "2" for the third page.
				if (mEnvironmentModel != null) {
					mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
				}else {
					mWeatherListener.showWeather(position+"");
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		rlMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ivMore.setImageResource(R.mipmap.arrow_top_white);

				// A new popup is built on each click from the current titles, so it lists whatever
				// areas the last load produced.
				envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
				envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
					@Override
					public void clickTag(int position, Tag tag) {
						if (envirTitlePopWindow != null) {
							envirTitlePopWindow.dismiss();
							ivMore.setImageResource(R.mipmap.arrow_bottom_white);
						}
						// The indicator and the pager are both moved to the tapped position so the
						// tab highlight and the page stay in step.
						scrollIndicatorView.setCurrentItem(position);
						vpScene.setCurrentItem(position);
					}
				});

				envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						// The arrow is reset here as well so that closing the popup without
						// choosing a tag also restores it.
						ivMore.setImageResource(R.mipmap.arrow_bottom_white);
					}
				});
			}
		});

		initData();

	}
	/**
	 * Requests the detail for the current scene type and routes the result to content, an empty
	 * view or an error view. The empty and error views both retry by calling this method again.
	 */
	private void initData(){
		String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
		HttpReleaseManager.getInstance().getEnvironmentDetailModel(sceneType,"111")
				.compose(bindRecycler())
				.subscribe(new BaseSubscriber(new HttpOnNextListener<EnvironmentDetailModel>() {
					@Override
					public void onNext(EnvironmentDetailModel environmentDetailModel) {
						loadingFinished();
						loadingView.setVisibility(View.VISIBLE);
						// A null model, a null area list and an empty area list all lead to the
						// empty view.
						if (environmentDetailModel != null&&environmentDetailModel.getAreaList() != null&&environmentDetailModel.getAreaList().size()>0) {
							loadingView.showContent();
							mEnvironmentModel=environmentDetailModel;
							mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
							// Titles must be filled before the pager adapter is notified, because
							// getCount reads titles while the pages index into the model's area
							// list.
							initTitle(environmentDetailModel);
							mEnvironmentTotalAdapter.notifyDataChange(environmentDetailModel);
							fragmentAdapter.notify(environmentDetailModel);
						}else {
							loadingView.showEmpty();
							loadingView.setEmptyClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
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
							public void onClick(View v) {
								initData();
							}
						});
					}
				}, this));
	}

		/**
		 * Rebuilds titles from the area names in list order, so tab i matches area i of the model.
		 */
		private void initTitle(EnvironmentDetailModel environmentDetailModel){
			titles.clear();
			if (environmentDetailModel != null&&environmentDetailModel.getAreaList().size()>0) {
				for (int i = 0; i < environmentDetailModel.getAreaList().size(); i++) {
					titles.add(environmentDetailModel.getAreaList().get(i).getName());
				}
			}
		}

	private void initAdapter() {
		mEnvironmentTotalAdapter = new BambooEnvironmentTotalAdapter(getActivity());
		rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvTotal.setAdapter(mEnvironmentTotalAdapter);
	}

	private List<String> initTitles() {
		mWeatherListener.showWeather("0");
		titles.clear();
		titles.addAll(Arrays.asList(titleNamw));
		return titles;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding happens after the superclass has inflated the layout, since the bound fields are
		// looked up in the returned view.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view references bound in onCreateView.
		unbinder.unbind();
		if (instance == this) {
			instance = null;
		}
	}

	/**
	 * Supplies tabs and pages from the outer titles list and the model last passed to notify.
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
			// The root of tab_top is cast to a TextView, and recycled tab views are reused without
			// inflating again.
			TextView textView = (TextView) convertView;
			textView.setText(titles.get(position));
			int padding = AppUtil.dip2px(getActivity(), 10);
			textView.setPadding(padding, 0, padding, 0);
			return textView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			if ("5".equals(envirDetailModel.getAreaList().get(position).getItemType())){
				SubstationFragment substationFragment = new SubstationFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("intent_int_index",position);
				if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0){
					bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
				}
				substationFragment.setArguments(bundle);
				return substationFragment;
			}else {
				EnvironmentListItemFragment environmentListItemFragment=new EnvironmentListItemFragment();
				Bundle bundle=new Bundle();
				bundle.putInt("intent_int_index",position);
				if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0){
					bundle.putParcelable("model",envirDetailModel.getAreaList().get(position));
				}
				environmentListItemFragment.setArguments(bundle);
				return environmentListItemFragment;
			}


		}

		/**
		 * Returning POSITION_NONE makes the pager drop and rebuild every page on
		 * notifyDataSetChanged, so each new model replaces all existing pages.
		 */
		@Override
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}

		/**
		 * Stores the model before refreshing, because the rebuilt pages read their areas from it.
		 */
		public void notify(EnvironmentDetailModel model) {
			this.envirDetailModel = model;
			notifyDataSetChanged();
		}
	}



	/**
	 * true shows the summary list and hides the tab and pager layout, and false does the opposite.
	 */
	public void setToggleClick(boolean isShowMore) {
		if (isShowMore) {
			llSimple.setVisibility(View.GONE);
			rlTotal.setVisibility(View.VISIBLE);
		} else {
			rlTotal.setVisibility(View.GONE);
			llSimple.setVisibility(View.VISIBLE);
		}
	}


	public void setWeatherType(WeatherTypeListener mListener) {
		this.mWeatherListener=mListener;
	}

	public interface WeatherTypeListener{
		void showWeather(String weatherType);
	}
}
