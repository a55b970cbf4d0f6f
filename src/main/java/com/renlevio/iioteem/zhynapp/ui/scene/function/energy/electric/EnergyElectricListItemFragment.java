/*
 * Shows one day's residual current readings for an energy node, both as a line chart and as a
 * horizontal row of time/value cards, with tabs to switch between nodes. initView reads the
 * arguments and builds the tabs from nodes whose class name contains "EQUIP", then calls
 * initData(0). initData asks EnergyPresenter for the data of the chosen node and date, passing
 * this fragment as the view. The results come back through getEnergyElectricModel, onError or
 * onEmpty. getEnergyElectricModel stores the readings, and getLoadData turns them into cards and
 * chart points. The field positions holds the current tab index, which tab clicks, the popup, the
 * date picker and the retry listeners share.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyElectricModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.EnergyDayAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.LineChartHelper;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyElectricListView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.SelectTimeOptionPicker;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class EnergyElectricListItemFragment extends ViewPagerFragment implements OnOptionsSelectListener, EnergyElectricListView {
    EnergyDayAdapter adapter;
    @BindView(R.id.include_seven_day_data_chart)
    LineChart chartLine;
    LineChartHelper lineChartHelper;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;
    @BindView(R.id.tl_title)
    TabLayout tl_title;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.lay)
    LinearLayout lay;
    ArrayList<EnergyTabModel.TabListBean.ChildrenBean> nodeResultBean;//传入的数据
    ArrayList<EnergyTabModel.TabListBean.ChildrenBean> realNodeResultBean; //真实的标题栏数据

    private List<Bundle> mCommonData = new ArrayList<>();
    private List<BaseValuesModel> loadList = new ArrayList<>();
    /**
     * positions is the selected tab index used by every reload. positionsss is the "position"
     * argument; in the smartHome scene, a value of 0 switches initData to a query for the whole
     * scene.
     */
    private int positions, positionsss;
    private String deviceType;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_is)
    TextView tv_status_is;
    /**
     * Copy of the model's getSydlSfcz flag. Only the exact string "true" shows real values in the
     * cards; any other value, null included, shows "-".
     */
    String status;

    /**
     * Tab titles, kept in the same order as realNodeResultBean. The popup's clicked index
     * therefore selects the tab, and the node, with the same index.
     */
    ArrayList titlesList = new ArrayList();
    /**
     * The day being queried, also shown in tv_status. initView resets it to today and
     * onOptionsSelect replaces it.
     */
    String dateTime = AppUtil.TodayNoTime();
    EnergyPresenter presenter;
    /**
     * Time labels in chart order. The X-axis formatter maps the x value n to the label at index
     * n-1.
     */
    List<String> timeValuie = new ArrayList<>();

    /**
     * Packs the arguments under the keys "nodeResultBean", "position" and "deviceType", which
     * initView reads back.
     */
    public static EnergyElectricListItemFragment newInstance(ArrayList<EnergyTabModel.TabListBean.ChildrenBean> nodeResultBean, int positions, String deviceType) {
        EnergyElectricListItemFragment fragment = new EnergyElectricListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("nodeResultBean", nodeResultBean);
        bundle.putInt("position", positions);
        bundle.putString("deviceType", deviceType);
        fragment.setArguments(bundle);
        return fragment;
    }


    public EnergyElectricListItemFragment() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {




        if (nodeResultBean != null) {
            nodeResultBean = null;
        }
        if (getArguments() != null) {
            nodeResultBean = getArguments().getParcelableArrayList("nodeResultBean");
            positionsss = getArguments().getInt("position");
            deviceType = getArguments().getString("deviceType");
        }
        dateTime = AppUtil.TodayNoTime();
        tv_status.setText(dateTime);
        presenter = new EnergyPresenter();
        realNodeResultBean = new ArrayList<>();
        //折线图设置
        initLineChart();
        initRecyclerView();
        // With deviceType "EQUIP" the tab bar is hidden and initData indexes nodeResultBean
        // directly. Any other type builds the tab list from the nodes.
        if ("EQUIP".equals(deviceType)) {
            lay.setVisibility(View.GONE);
        } else {
            //1.处理标题栏数据
            if (nodeResultBean != null && nodeResultBean.size() > 0) {
                realNodeResultBean.clear();
                titlesList.clear();
                for (EnergyTabModel.TabListBean.ChildrenBean datanodeResultBean : nodeResultBean) {
                    // A node becomes a tab only if its class name contains "EQUIP". Its children
                    // are scanned either way.
                    if (datanodeResultBean.getClassName().contains("EQUIP")) {
                        datanodeResultBean.setSjClassName(datanodeResultBean.getParent().getClassName());
                        realNodeResultBean.add(datanodeResultBean);
                        titlesList.add(datanodeResultBean.getText());
                    }

                    List<EnergyTabModel.TabListBean.ChildrenBean> child = datanodeResultBean.getChildren();
                    if (child == null || child.size() <= 0) {
                        continue;
                    }
                    for (EnergyTabModel.TabListBean.ChildrenBean c : child) {
                        if (c.getClassName().contains("EQUIP")) {
                            // The parent text is removed before being prefixed, so it is not
                            // doubled. For parent "A", child "A1" becomes "1" and then "A1".
                            // Only the first occurrence is removed; later ones are kept.
                            if (c.getText().contains(datanodeResultBean.getText())) {
                                c.setText(c.getText().replaceFirst(Pattern.quote(datanodeResultBean.getText()), ""));
                            }
                            //添加全部数据
                            titlesList.add(datanodeResultBean.getText() + c.getText());
                            // The child's own text is overwritten with the prefixed title, so the
                            // tab label read from realNodeResultBean matches the popup entry in
                            // titlesList.
                            c.setText(datanodeResultBean.getText() + c.getText());
                            c.setSjClassName(c.getParent().getClassName());

                            realNodeResultBean.add(c);
                        }
                    }
                }
            }
            //加载页面
            if (realNodeResultBean != null && realNodeResultBean.size() > 0) {
                lay.setVisibility(View.VISIBLE);
                initTabLayout();

            } else {
               lay.setVisibility(View.GONE);

            }
        }

        //加载数据
        initData(0);
    }

    /**
     * Each tab uses the item_tab_indicator layout with the text of realNodeResultBean at the same
     * index, so tab i maps to realNodeResultBean.get(i) in initData. Selecting a tab resets the
     * look of every tab, highlights the chosen one and reloads data for its index.
     */
    private void initTabLayout() {

        tl_title.setTabMode(TabLayout.MODE_SCROLLABLE);

        //Tab 选中监听
        tl_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        //添加 Tab
        int count = realNodeResultBean.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tl_title.newTab().setCustomView(R.layout.item_tab_indicator);
            View view = tab.getCustomView();
            // The first tab is styled as selected up front, to match the select() call after the
            // loop.
            if (i == 0) {
                tabSelected(view);
            } else {
                tabUnselected(view);
            }

            TextView textView = view.findViewById(R.id.item_tab_indicator_tv);
            textView.setText(realNodeResultBean.get(i).getText());

            tl_title.addTab(tab);
        }

        tl_title.getTabAt(0).select();

    }

    private void tabSelected(View tabView) {
        TextView textView = tabView.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(getThemeColor());
        tabView.findViewById(R.id.item_tab_indicator_line).setBackgroundColor(getThemeColor());
        tabView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the underline but keeps its space, so a tab's height does not change when it
     * loses selection.
     */
    private void tabUnselected(View tabView) {
        TextView textView = tabView.findViewById(R.id.item_tab_indicator_tv);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.textGray666));
        tabView.findViewById(R.id.item_tab_indicator_line).setBackgroundColor(getThemeColor());
        tabView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    //重置所有 Tab
    private void allUnselected() {
        for (int i = 0; i < tl_title.getTabCount(); i++) {
            tabUnselected(tl_title.getTabAt(i).getCustomView());
        }
    }

    //切换 Tab 后加载对应数据
    private void switchFragment(int position) {
        // positions is set before loading, so later date changes and retries reload this same tab.
        positions = position;
        initData(position);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_intelligent_item;
    }

    @Override
    protected void loadAction() {

        // Replays the chart's vertical animation over 2000 ms.
        chartLine.animateY(2000, Easing.EaseInOutQuad);

    }

    private void initLineChart() {
        lineChartHelper = new LineChartHelper(getContext(), chartLine);
    }

    /**
     * position indexes nodeResultBean in EQUIP mode and realNodeResultBean in AREA mode. The
     * loading view shows first. A scene type not listed in the switch, or a deviceType other than
     * "EQUIP" or "AREA", makes no request.
     */
    public void initData(int position) {
        loadingView.showLoading();
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case watering://智慧喷灌
            case smartSchool://智慧校园
            case aquaculture://智慧水产
            case tea://智慧茶园
            case homestay://智慧民宿
            case husbandry://智慧畜牧
            case bamboo://智慧竹林
            case greenHouse://智慧大棚
            case allElectric:
                if ("EQUIP".equals(deviceType)) {
                    if (nodeResultBean != null && nodeResultBean.size() > 0) {
                        presenter.getElectricListData(this, nodeResultBean.get(position), "date", dateTime);
                    }
                } else if ("AREA".equals(deviceType)) {
                    if (realNodeResultBean != null && realNodeResultBean.size() > 0) {
                        presenter.getElectricListData(this, realNodeResultBean.get(position), "date", dateTime);
                    } else {
                        loadingView.showState();
                    }
                }
                break;
            case smartHome:
                // Only for a fragment created at position 0: the tab bar is hidden and the query
                // uses a node that carries only the scene data id.
                if (positionsss == 0) {
                    lay.setVisibility(View.GONE);
                    EnergyTabModel.TabListBean.ChildrenBean chid = new EnergyTabModel.TabListBean.ChildrenBean();
                    chid.setId(AppUtil.getSceneDataId(getActivity()));
                    presenter.getElectricListData(this, chid, "date", dateTime);
                } else {
                    if ("EQUIP".equals(deviceType)) {
                        if (nodeResultBean != null && nodeResultBean.size() > 0) {
                            presenter.getElectricListData(this, nodeResultBean.get(position), "date", dateTime);
                        }
                    } else if ("AREA".equals(deviceType)) {
                        if (realNodeResultBean != null && realNodeResultBean.size() > 0) {
                            presenter.getElectricListData(this, realNodeResultBean.get(position), "date", dateTime);
                        } else {
                            loadingView.showState();
                        }
                    }
                }

                break;
        }
    }

    private void initRecyclerView() {
        // A one-row horizontal grid, so each Bundle in mCommonData becomes one card in a single
        // scrolling row. The adapter is built on mCommonData itself, which getLoadData refills in
        // place.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rvEquipment.setLayoutManager(manager);

        adapter = new EnergyDayAdapter(getActivity(), mCommonData);
        adapter.setPos(-1);
        adapter.bindToRecyclerView(rvEquipment);
    }

    /**
     * rl_more opens the title popup. tv_status opens the date picker, and because this fragment is
     * passed as its listener the choice returns to onOptionsSelect.
     */
    @OnClick({R.id.rl_more, R.id.tv_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_more:
                showPop();
                break;
            case R.id.tv_status://选择时间
                SelectTimeOptionPicker.initTimeOptionPicker(getActivity(), this, getThemeColor());

                break;


        }
    }

    /**
     * The arrow icon flips while the popup is open and flips back on a tag click or on dismiss. A
     * tag click selects the tab with the same index, and that tab's listener reloads the data.
     */
    private void showPop() {
        iv_more.setImageResource(R.mipmap.ic_back_top);
        EnvirTitlePopWindow window = new EnvirTitlePopWindow(getActivity(), iv_more, titlesList, getThemeColor());

        window.setOnTagClickListener((position, tag) -> {
            if (window != null) {
                window.dismiss();
            }
            positions = position;
            tl_title.getTabAt(positions).select();

            iv_more.setImageResource(R.mipmap.ic_back_bottom);

        });

        //监听销毁窗口
        window.setOnDismissListener(() -> iv_more.setImageResource(R.mipmap.ic_back_bottom));

    }

    /**
     * Rebuilds the cards and chart points from loadList. If tv_status shows today's date, readings
     * later than the current time are dropped. Points are added in reverse list order with x
     * counting up from 1: for three readings, index 2 gets x=1 and index 0 gets x=3.
     */
    public void getLoadData() {
        mCommonData.clear();
        timeValuie.clear();
        List<Entry> yValues = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Zero-pads the month and the day, so month 3 becomes "03". tv_status must show exactly
        // this form for the today filter to apply.
        String dateTimesss = String.format("%s-%s-%s", String.valueOf(year),
                month > 9 ? String.valueOf(month) : "0" + month,
                day > 9 ? String.valueOf(day) : "0" + day);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//得到小时
        int minute = calendar.get(Calendar.MINUTE);//得到分钟

        if (TextUtils.equals(dateTimesss, tv_status.getText())) {
            List<BaseValuesModel> values = new ArrayList<>();
            for (int i = 0; i < loadList.size(); i++) {
                // A time without ":" makes ss[1] throw.
                String[] ss = loadList.get(i).getTime().split(":");
                String sh = ss[0];
                String sm = ss[1];

                // A reading from an earlier hour is kept without looking at minutes. For the same
                // hour it is kept only if its minute is not after now. At 14:30, "14:20" is kept
                // and both "14:45" and "15:00" are dropped. A hour that cannot be parsed becomes
                // -1 and is kept.
                int ship = string2int(sh);//时结果
                if (ship <= hour) {
                    if (ship != hour || minute >= string2int(sm)) {
                        values.add(loadList.get(i));
                    }
                }
            }
            for (int i = values.size() - 1; i >= 0; i--) {
                String time = values.get(i).getTime();
                Bundle b = new Bundle();
                timeValuie.add(time);
                // The value must parse as a float, or the method throws.
                yValues.add(new Entry(values.size() - i, Float.parseFloat(values.get(i).getValue())));
                b.putString("time", "" + time);//时间
                b.putString("title", "剩余电流（mA）");//剩余电流
                b.putString("value", "true".equals(status) ? values.get(i).getValue() : "-");//剩余电流值
                mCommonData.add(b);
            }

        } else {
            // For any other day every reading is kept.
            for (int i = loadList.size() - 1; i >= 0; i--) {
                String time = loadList.get(i).getTime();
                Bundle b = new Bundle();
                timeValuie.add(time);
                yValues.add(new Entry(loadList.size() - i, Float.parseFloat(loadList.get(i).getValue())));
                b.putString("time", "" + time);//时间
                b.putString("title", "剩余电流（mA）");//剩余电流
                b.putString("value", "true".equals(status) ? loadList.get(i).getValue() : "-");//剩余电流值
                mCommonData.add(b);
            }
        }

        chartLine.animateY(2000, Easing.EaseInOutQuad);
        // The formatter reads timeValuie at draw time. x=1 gives timeValuie[0], and an x outside
        // the range gives an empty label. timeValuie is refilled in the same pass as the points,
        // which keeps the two in step.
        chartLine.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int division = (int) value - 1;
                if (division >= 0 && division < timeValuie.size()) {
                    return timeValuie.get(division);
                } else {
                    return "";
                }
            }
        });
        lineChartHelper.notifyDataSetChanged(yValues);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns -1 for any input that cannot be parsed, so callers never see an exception.
     */
    private int string2int(String s) {
        int ss;
        try {
            ss = Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            ss = -1;
        }
        return ss;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options2, View v) {
        String str = SelectTimeOptionPicker.list.get(options1)
                + SelectTimeOptionPicker.list2.get(option2)
                + SelectTimeOptionPicker.list3.get(options2);
        dateTime = SelectTimeOptionPicker.list.get(options1).replace("年", "") +
                "-" + SelectTimeOptionPicker.list2.get(option2).replace("月", "") +
                "-" + SelectTimeOptionPicker.list3.get(options2).replace("日", "");

        tv_status.setText(dateTime);
        initData(positions);
    }


    @Override
    public void onError(String error) {
        // Shows the state view. Its click listener is replaced on each error, so only one retry is
        // attached at a time.
        loadingView.showState();
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the position of the current tab.
                initData(positions);
            }
        });
    }

    @Override
    public void getEnergyElectricModel(EnergyElectricModel model) {
        loadingView.showContent();
        loadList.clear();
        loadList.addAll(model.getSydlResList());
        status = model.getSydlSfcz();
        if ("true".equals(model.getSydlSfcz())) {
            tv_status_is.setText("");
        } else {
            tv_status_is.setText("无剩余电流");
        }
        getLoadData();
    }

    @Override
    public void onEmpty() {
        // Shows the empty view. Its click listener is replaced on each call.
        loadingView.showEmpty();
        loadingView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in onError, retry reloads the position of the current tab.
                initData(positions);
            }
        });
    }
}
