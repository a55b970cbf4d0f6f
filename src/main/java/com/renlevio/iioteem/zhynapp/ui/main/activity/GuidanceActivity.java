/*
 * Shows a scrollable guidance manual of question-and-answer entries, with the entries chosen by
 * the scene type read from SceneTypeModel. initView binds the title bar and colours it through
 * updateTitleBg. It then fills a GuidanceAdapter with GuidanceContent entries built by the
 * getTitle methods, passing each numbered entry its position in the list. Each entry carries a
 * chosen flag from BaseChooseModel: tapping a row's title flips that flag and rebinds the list,
 * and convert hides the answer text while the flag is set.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class GuidanceActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.guidanceView)
    RecyclerView guidanceView;
    /**
     * Shared by initView and the child-click listener, which reads items back through this field
     * rather than through its own parameter.
     */
    GuidanceAdapter adapter;
    /**
     * Set to the activity itself at the start of initView; updateTitleBg reads it, so nothing may
     * use it before initView runs.
     */
    private Context context;

    /**
     * Only the back_photo view is bound to this handler, so any click on it closes the screen.
     */
    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        context = this;
        StatusBarUtil.fillHeight(context, vFakeStatusbar);

        textView.setText("指导手册");
        // Called after context is assigned, because updateTitleBg looks up the scene type with it.
        updateTitleBg();

        guidanceView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new GuidanceAdapter();
        guidanceView.setAdapter(adapter);

        // The scene type picks which entries appear and in what order; entries 1 and 2 have fixed
        // numbers in their titles, so later entries get the next free number, e.g. greenHouse
        // yields 1, 2, then getTitle4(3) titled "3、什么是理论可再节省电费".
        SceneType type=SceneTypeModel.getSceneType(context);
        switch (type) {
            case smartSchool:
                adapter.addData(getTitle1());
                adapter.addData(getTitle2());
                adapter.addData(getTitle3(3));
                break;
            case greenHouse:
                adapter.addData(getTitle1());
                adapter.addData(getTitle2());
                adapter.addData(getTitle4(3));
                break;
            case bamboo:
                adapter.addData(getTitle1());
                adapter.addData(getTitle2());
                adapter.addData(getTitle5(3));
                break;
            // tea skips the two general entries, so its own entries are numbered from 1.
            case tea:
                adapter.addData(getTitle12(1));
                adapter.addData(getTitle13(2));
                break;
            // These four types fall through together and show only the two general power entries.
            case allElectric:
            case husbandry:
            case aquaculture:
            case watering:
                adapter.addData(getTitle1());
                adapter.addData(getTitle2());
                break;
            // homestay and smartHome also skip the general entries and number their own from 1.
            case homestay:
                adapter.addData(getTitle3(1));
                adapter.addData(getTitle5(2));
                adapter.addData(getTitle6(3));
                adapter.addData(getTitle7(4));
                adapter.addData(getTitle8(5));
                break;
            case smartHome:
                adapter.addData(getTitle3(1));
                adapter.addData(getTitle9(2));
                adapter.addData(getTitle10(3));
                adapter.addData(getTitle11(4));
                break;
            // Any type not listed leaves the list empty; a null scene type would throw
            // NullPointerException at this switch.
            default:
                break;
        }

        // Tapping a title toggles the entry's chosen state
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_title is the only child view registered in convert, so this check ignores any
                // other child click.
                if (view.getId() == R.id.tv_title) {
                    // The qualified GuidanceActivity.this.adapter is needed because the adapter
                    // parameter shadows the field; the flag is flipped on the GuidanceContent
                    // object held in the list.
                    GuidanceActivity.this.adapter.getItem(position).setChoose(!GuidanceActivity.this.adapter.getItem(position).isChoose());
                    // Rebinding every row makes convert reapply tv_content visibility for the
                    // toggled entry.
                    GuidanceActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * getTitle1 and getTitle2 take no number because their titles already begin with 1 and 2, so
     * callers must put them first.
     */
    public GuidanceContent getTitle1(){
        GuidanceContent model=new GuidanceContent();
        model.setTitle("1、什么是变压器负载率");
        model.setContent("变压器负载率=总有功/变压器容量通过负载率的监测可获知变压器的利用效率。");
        return model;
    }

    public GuidanceContent getTitle2(){
        GuidanceContent model=new GuidanceContent();
        model.setTitle("2、什么是功率因数");
        model.setContent("功率因数是指交流电路有功功率对视在功率的比值，常用cosΦ表示。通过对功率因数监测来判断力调电费是否存在奖罚；功率因数功率因数标准要求为0.9；低于标准则电费会增多，高于标准，电费会下降。功率因数奖、罚规定：每低于标准0.01时，从电费总额罚款0.5%，以此递增，低于0.7每一级提高到1%，低于0.65每级提高到2%；每高于标准0.01时，从电费总额奖0.15%，以此类推，以0.75%封顶。");
        return model;
    }

    /**
     * The title is the given number plus "、" plus the question, so su=3 gives "3、什么是负荷柔控"; each
     * call returns a new object, so the same entry can appear in different lists without sharing
     * its chosen flag.
     */
    public GuidanceContent getTitle3(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、什么是负荷柔控");
        model.setContent("电网侧需求响应，主要以电网供电质量保障为导向，在配变超容、电网运行异常、迎峰度夏等供电能力受限时，用能设备按照既定策略进行负荷调降或切除，实现应急响应。");
        return model;
    }

    public GuidanceContent getTitle4(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、什么是理论可再节省电费");
        model.setContent("本月非必须开启地源热泵时间（地源热泵分机全部关闭，总机还在运行的时间）对应的电量电费。");
        return model;
    }

    public GuidanceContent getTitle5(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、光伏预测");
        model.setContent("系统根据天气、地理位置和历史发电量预测未来一个小时的发电量。");
        return model;
    }

    public GuidanceContent getTitle6(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、能耗排名");
        model.setContent("单位面积能耗排名=该民宿上个月用电量/民宿面积，单位面积能耗高的靠前。通过能耗排名可以获知您在民宿群落中的用电水平，并可推测行业的景气指数。");
        return model;
    }

    public GuidanceContent getTitle7(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、绿电积分如何生成");
        model.setContent("积分生成算法实现过程，通过预先设定统计周期，对区域内的民宿客房用能情况进行排名统计和分析，在固定的时间节点输出客房对应的积分结果数据。绿色出行分=低碳节能分*50%+科学用能分*50%，绿色出行分排名前10%的客房可获得1个绿电积分，其余为0。商家通过绿电积分增加用户粘性，用户可使用绿电积分兑换奖品。");
        return model;
    }

    public GuidanceContent getTitle8(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、智能群控如何操作");
        // The embedded line breaks put each numbered step on its own line in the content view.
        model.setContent("智能群控模块的功能是对每一间民宿的场景面板进行遥控和编辑，配合电网公司实现负荷柔控。\n" +
                "（1）房间的图标分为彩色和灰色两种，彩色的为正在用电，灰色的是没有用电；\n" +
                "（2）长按房间或点击“全选”进行编辑；\n" +
                "（3）“一键退房”把选中的房间改成离家模式；\n" +
                "（4）“批量修改”批量修改房间的模式。\n" +
                "（5）点击编辑图标再输入操作密码（首次登陆的用户在个人中心设置操作密码）便可对房间的模式进行编辑；\n" +
                "（6）“一键设定”使用该模式，“自定义设置”对房间模式进行临时修改，“一键退房”后恢复设置。");
        return model;
    }

    public GuidanceContent getTitle9(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、什么是非合理房间温度");
        model.setContent("夏季室内温度低于25℃，冬季室内温度高于25℃，且时间多于1小时，统计出不合理房间温度数量。");
        return model;
    }

    public GuidanceContent getTitle10(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、智响控");
        model.setContent("该模块的功能是对随心开关的模型进行编辑和遥控。");
        return model;
    }

    public GuidanceContent getTitle11(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、阶梯电价如何划分");
        model.setContent("阶梯电价是按照用户消费的电量分段定价，用电价格随用电量增加呈阶梯状逐级递增的一种电价定价机制。\n" +
                "第一阶梯0.538元/kWh，年用电量2760kWh及以下部分，第二阶梯0.588元/kWh，年用电量2761-4800 kWh部分，第三阶梯0.838元/kWh，年用电量4801 kWh以上部分。");
        return model;
    }

    public GuidanceContent getTitle12(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、单位产出能耗");
        model.setContent("摊青机、杀青理条机、烘干机的总用电量与同时段的茶叶加工公斤数的比值。");
        return model;
    }

    public GuidanceContent getTitle13(int su){
        GuidanceContent model=new GuidanceContent();
        model.setTitle(su+"、如何高效利用炒茶策略对比？");
        model.setContent("策略对比分为三部分：\n" +
                "对比历史，我们借此可以清晰知晓当前炒茶的各设备温度、时长与历史是否有偏差，单位产出能耗是否更节省；\n" +
                "对比同行，通过和同行的时长、单位产出能耗的对比，我们可以借鉴优秀同行的炒茶经验，不断改善自己的工艺；\n" +
                "对比专家，安吉炒茶协会通过融合多家炒茶厂工艺，以及结合自身多年经验，制作出的一套炒茶标准工艺，通过与标准工艺的对比，能更好的找到自己存在的问题。");
        return model;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the enclosing activity;
     * title and content stay null until their setters are called.
     */
    public class GuidanceContent extends BaseChooseModel{
        String title;
        String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Inflates item_guidance for each row and maps one GuidanceContent onto its tv_title and
     * tv_content views.
     */
    public class GuidanceAdapter extends BaseQuickAdapter<GuidanceContent, BaseViewHolder> {

        public GuidanceAdapter() {
            super(R.layout.item_guidance);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GuidanceContent item) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_content, item.getContent());
            // Registering tv_title as a child click target is what lets the listener set in
            // initView receive taps on it; without this that listener never fires.
            holder.addOnClickListener(R.id.tv_title);

            // Both branches set visibility explicitly because a recycled holder keeps the
            // visibility left by the previous item it showed.
            if (item.isChoose()) {
                holder.setGone(R.id.tv_content, true);
            } else {
                holder.setGone(R.id.tv_content, false);
            }
        }
    }

    /**
     * Reads the scene type again instead of reusing the value from initView; aquaculture,
     * watering, husbandry and greenHouse get the orange drawable and smartSchool and smartHome the
     * blue one, applied to both bars, while any other type keeps the layout's own background.
     */
    private void updateTitleBg() {
        SceneType type = SceneTypeModel.getSceneType(context);

        switch (type) {
            case aquaculture:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case watering:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case husbandry:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartSchool:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            case greenHouse:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            default:
                break;
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The layout must contain every id bound by the fields above, including the tv_title that
     * holds the screen title.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_guidance;
    }
}
