/*
 * Lets the user create a new tea-processing strategy or edit an existing one, using one form with
 * a name, a type and, for each of three machines, a weight, two temperatures and a time. The
 * launching intent decides the mode: a model under the "data" extra fills the form and Save sends
 * an update, while no model leaves the form empty and Save sends an add. Both Save paths read and
 * validate every field through getModelAndCheck, then hand the built model to a presenter that is
 * attached in initView and detached in onDestroy. The presenter reports back through onSucc, which
 * closes the screen, or onFail, which only shows a toast.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.program;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.SpecialCharFilter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaProgramView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaProgramPresenter;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.WordDrawable;

public class TeaProgramActivity extends HttpActivity implements TeaProgramView{

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_program_back_iv)
    ImageView ivBack;
    @BindView(R.id.tea_program_name_tv)
    TextView tvTitle;
    @BindView(R.id.tea_program_title_et)
    EditText etTitle;
    @BindView(R.id.tea_program_name_et)
    EditText etName;
    @BindView(R.id.tea_program_tqj_kg_et)
    EditText etTqjKg;
    @BindView(R.id.tea_program_tqj_temp_top_et)
    EditText etTqjTop;
    @BindView(R.id.tea_program_tqj_temp_bottom_et)
    EditText etTqjBottom;
    @BindView(R.id.tea_program_tqj_time_et)
    EditText etTqjTime;
    @BindView(R.id.tea_program_sqltj_kg_et)
    EditText etSqltjKg;
    @BindView(R.id.tea_program_sqltj_temp_top_et)
    EditText etSqltjTop;
    @BindView(R.id.tea_program_sqltj_temp_bottom_et)
    EditText etSqltjBottom;
    @BindView(R.id.tea_program_sqltj_time_et)
    EditText etSqltjTime;
    @BindView(R.id.tea_program_hgj_kg_et)
    EditText etHgjKg;
    @BindView(R.id.tea_program_hgj_temp_top_et)
    EditText etHgjTop;
    @BindView(R.id.tea_program_hgj_temp_bottom_et)
    EditText etHgjBottom;
    @BindView(R.id.tea_program_hgj_time_et)
    EditText etHgjTime;

    @BindView(R.id.tea_program_show_tl)
    TableLayout tlShow;
    @BindView(R.id.tea_program_top_btn)
    Button btnTop;
    @BindView(R.id.tea_program_bottom_btn)
    Button btnBottom;
    /**
     * Created before either form mode is set up, since both Save listeners call it; it is null
     * again after onDestroy.
     */
    private TeaProgramPresenter mPresenter;
    /**
     * Holds the model from the intent in edit mode, or a fresh empty one in add mode; changeData
     * reads its id and use status so that an update keeps them.
     */
    private WisdomTeaModel mData;

    /**
     * Stores the model under the "data" extra that initView reads back; a null model reads back as
     * null, which sends the screen into add mode.
     */
    public static void gotoTeaProgramActivity(Activity activity, WisdomTeaModel model) {
        Intent intent = new Intent(activity, TeaProgramActivity.class);
        intent.putExtra("data", model);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_program;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initPresenter();
        // Unit labels are attached before any text is filled, so both modes show them.
        initUnit();
        // The presence of the extra, not its contents, picks the mode: edit when present, add when
        // absent.
        WisdomTeaModel wtm = getIntent().getParcelableExtra("data");
        if (wtm != null) {
            mData = wtm;
            showEditItem();
        } else {
            mData = new WisdomTeaModel();
            showAddItem();
        }
        // `finish` here is the listener field below, not a call to Activity.finish(), so the
        // screen closes only when the icon is tapped.
        ivBack.setOnClickListener(finish);
    }


    private void initPresenter() {
        mPresenter = new TeaProgramPresenter();
        mPresenter.attachView(this);
    }

    private void showAddItem() {
        tlShow.setVisibility(View.VISIBLE);
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // In add mode the title is capped at 16 characters and the type at 8, after the
        // special-character filter; edit mode sets only the special-character filter, so values
        // loaded or typed there have no length cap.
        etTitle.setFilters(new InputFilter[]{new SpecialCharFilter(), new InputFilter.LengthFilter(16)});
        etName.setFilters(new InputFilter[]{new SpecialCharFilter(), new InputFilter.LengthFilter(8)});
        btnTop.setText("保存");
        btnBottom.setText("返回");
        btnBottom.setOnClickListener(finish);
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddData();
            }
        });
    }


    private void showEditItem() {
        tlShow.setVisibility(View.VISIBLE);
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        etTitle.setFilters(new InputFilter[]{new SpecialCharFilter()});
        etName.setFilters(new InputFilter[]{new SpecialCharFilter()});
        btnTop.setText("保存");
        btnBottom.setText("返回");
        btnBottom.setOnClickListener(finish);
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeData();
            }
        });

        String name = mData.getWisdom_name();
        String style = mData.getWisdom_type();
        etTitle.setText(name);
        etName.setText(style);

        etTqjKg.setText(mData.getWisdom_tq_tea_weight());
        // Each Top field is filled from the model's bottom temperature and each Bottom field from
        // its top temperature; getModelAndCheck writes them back with the same crossing, so an
        // edit that changes nothing returns each value to its original model slot.
        etTqjTop.setText(mData.getWisdom_tq_tmp_bottom());
        etTqjBottom.setText(mData.getWisdom_tq_tmp_top());
        etTqjTime.setText(mData.getWisdom_tq_time());

        etSqltjKg.setText(mData.getWisdom_sqlt_tea_weight());
        etSqltjTop.setText(mData.getWisdom_sqlt_tmp_bottom());
        etSqltjBottom.setText(mData.getWisdom_sqlt_tmp_top());
        etSqltjTime.setText(mData.getWisdom_sqlt_time());

        etHgjKg.setText(mData.getWisdom_hg_tea_weight());
        etHgjTop.setText(mData.getWisdom_hg_tmp_bottom());
        etHgjBottom.setText(mData.getWisdom_hg_tmp_top());
        etHgjTime.setText(mData.getWisdom_hg_time());

    }

    /**
     * Puts a unit label (kg, ℃ or min) at the right end of each of the twelve machine fields
     * through setRightDrawable.
     */
    private void initUnit() {
        setRightDrawable(etTqjKg, new WordDrawable("kg"));
        setRightDrawable(etTqjBottom, new WordDrawable("℃"));
        setRightDrawable(etTqjTop, new WordDrawable("℃"));
        setRightDrawable(etTqjTime, new WordDrawable("min"));
        setRightDrawable(etSqltjKg, new WordDrawable("kg"));
        setRightDrawable(etSqltjBottom, new WordDrawable("℃"));
        setRightDrawable(etSqltjTop, new WordDrawable("℃"));
        setRightDrawable(etSqltjTime, new WordDrawable("min"));
        setRightDrawable(etHgjKg, new WordDrawable("kg"));
        setRightDrawable(etHgjBottom, new WordDrawable("℃"));
        setRightDrawable(etHgjTop, new WordDrawable("℃"));
        setRightDrawable(etHgjTime, new WordDrawable("min"));
    }

    /**
     * Shared click listener that closes the screen; it is assigned when the activity object is
     * built, so it already exists when initView hands it to the back icon and the bottom button.
     */
    private View.OnClickListener finish = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    //保存数据
    private void saveAddData() {
        // An empty id and use status "1" mark the new record before it goes to the presenter; a
        // failed check returns null and nothing is sent, since the toast has already been shown.
        WisdomTeaModel data = getModelAndCheck();
        if (data != null) {
            data.setWisdom_id("");
            data.setWisdom_use_status("1");
            mPresenter.addStrategy(data);
        }
    }

    /**
     * Unlike saveAddData, the id and use status come from the loaded model, so the update targets
     * that record and keeps its status; every other field is taken fresh from the form.
     */
    private void changeData() {
        WisdomTeaModel data = getModelAndCheck();
        if (data != null) {
            data.setWisdom_id(mData.getWisdom_id());
            data.setWisdom_use_status(mData.getWisdom_use_status());
            mPresenter.upData(data);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if initPresenter never did; clearing the field
        // after detaching means no later call can reach the old presenter through it.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Reads all fourteen fields trimmed, then checks them one at a time and returns null at the
     * first empty one, so the user sees a single toast naming that field. Checks run title, type,
     * then the tqj, hgj and sqltj groups, each as weight, Top, Bottom, time; for example, with
     * every field blank only the "请输入策略名称" toast appears.
     */
    private WisdomTeaModel getModelAndCheck() {
        String title = getText(etTitle);
        String name = getText(etName);
        String tqjKg = getText(etTqjKg);
        String tqjBottom = getText(etTqjBottom);
        String tqjTop = getText(etTqjTop);
        String tqjTime = getText(etTqjTime);
        String hgjKg = getText(etHgjKg);
        String hgjBottom = getText(etHgjBottom);
        String hgjTop = getText(etHgjTop);
        String hgjTime = getText(etHgjTime);
        String sqltjKg = getText(etSqltjKg);
        String sqltjBottom = getText(etSqltjBottom);
        String sqltjTop = getText(etSqltjTop);
        String sqltjTime = getText(etSqltjTime);
        boolean pass = true;
        pass &= checkText(title, "请输入策略名称");
        if (!pass)
            return null;
        pass &= checkText(name, "请输入炒茶类型");
        if (!pass)
            return null;

        pass &= checkText(tqjKg, getKgText("摊青机"));
        if (!pass)
            return null;
        // The Top field is checked with the lowest-temperature message and the Bottom field with
        // the highest, matching the crossed way these fields map to the model.
        pass &= checkText(tqjTop, getTmpBottomText("摊青机"));
        if (!pass)
            return null;
        pass &= checkText(tqjBottom, getTmpTopText("摊青机"));
        if (!pass)
            return null;
        pass &= checkText(tqjTime, getTimeText("摊青机"));
        if (!pass)
            return null;

        pass &= checkText(hgjKg, getKgText("烘干机"));
        if (!pass)
            return null;
        pass &= checkText(hgjTop, getTmpBottomText("烘干机"));
        if (!pass)
            return null;
        pass &= checkText(hgjBottom, getTmpTopText("烘干机"));
        if (!pass)
            return null;
        pass &= checkText(hgjTime, getTimeText("烘干机"));
        if (!pass)
            return null;

        pass &= checkText(sqltjKg, getKgText("杀青机理调机"));
        if (!pass)
            return null;
        pass &= checkText(sqltjTop, getTmpBottomText("杀青机理调机"));
        if (!pass)
            return null;
        pass &= checkText(sqltjBottom, getTmpTopText("杀青机理调机"));
        if (!pass)
            return null;
        pass &= checkText(sqltjTime, getTimeText("杀青机理调机"));
        if (!pass)
            return null;


        if (pass) {
            // The model is built new rather than edited from mData, so any field of mData not set
            // here or by the caller is not carried over.
            WisdomTeaModel model = new WisdomTeaModel();
            model.setWisdom_name(title);
            model.setWisdom_type(name);
            model.setWisdom_tq_tea_weight(tqjKg);
            model.setWisdom_tq_tmp_bottom(tqjTop);
            model.setWisdom_tq_tmp_top(tqjBottom);
            model.setWisdom_tq_time(tqjTime);
            model.setWisdom_sqlt_tea_weight(sqltjKg);
            model.setWisdom_sqlt_tmp_bottom(sqltjTop);
            model.setWisdom_sqlt_tmp_top(sqltjBottom);
            model.setWisdom_sqlt_time(sqltjTime);
            model.setWisdom_hg_tea_weight(hgjKg);
            model.setWisdom_hg_tmp_bottom(hgjTop);
            model.setWisdom_hg_tmp_top(hgjBottom);
            model.setWisdom_hg_time(hgjTime);
            return model;
        }
        return null;

    }

    /**
     * Each of these four builders puts the device name into a prompt template; for example
     * getKgText("烘干机") yields "请输入烘干机茶叶重量".
     */
    private String getKgText(String device) {
        return String.format("请输入%s茶叶重量", device);
    }

    private String getTmpTopText(String device) {
        return String.format("请输入%s最高温度设定", device);
    }

    private String getTmpBottomText(String device) {
        return String.format("请输入%s最低温度设定", device);
    }

    private String getTimeText(String device) {
        return String.format("请输入%s时间设定", device);
    }

    /**
     * Trimming makes a field holding only spaces count as empty; a null view yields "", which then
     * fails checkText.
     */
    private String getText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Shows errorMessage as a short toast and returns false when text is null or empty; otherwise
     * returns true with no side effect.
     */
    private boolean checkText(String text, String errorMessage) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    @Override
    public void onSucc(String msg) {
        // The screen closes after either an add or an update succeeds.
        showMsg(msg);
        finish();
    }

    @Override
    public void onFail(String msg) {
        // The form stays open with its input intact, so the user can correct it and save again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void setRightDrawable(TextView view, Drawable drawable) {
        // The label sits in the right compound slot at its intrinsic size, with 4 pixels between
        // it and the text; the left, top and bottom slots are set to null.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        view.setCompoundDrawablePadding(4);
    }
}
