/*
 * Screen for adding or editing a tea processing strategy. initView reads a WisdomTeaModel from the
 * "data" extra; when one is present it fills the form in edit mode, otherwise it starts from an
 * empty model in add mode. Both save buttons run getModelAndCheck, which reads the name, the type
 * and twelve stage fields, stops with a toast at the first empty field and builds a fresh model.
 * Add mode sends that model with an empty id and use status "1" through the presenter's
 * addStrategy, while edit mode copies the original id and status and calls upData. The presenter
 * answers through onSucc, which shows the message and closes the screen, or through onFail, which
 * shows a toast.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.program;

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

public class TeaProgramActivity extends HttpActivity implements TeaProgramView {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_program_back_iv)
    ImageView ivBack;

    @BindView(R.id.tea_program_name_et)
    EditText etName;

    @BindView(R.id.tea_program_title_et)
    EditText etTitle;
    @BindView(R.id.tea_program_name_tv)
    TextView tvTitle;

    @BindView(R.id.tea_program_show_tl)
    TableLayout tlShow;

    @BindView(R.id.tea_program_tqj_kg_et)
    EditText etTqjKg;
    @BindView(R.id.tea_program_tqj_temp_top_et)
    EditText etTqjTop;
    @BindView(R.id.tea_program_tqj_temp_bottom_et)
    EditText etTqjBottom;
    @BindView(R.id.tea_program_tqj_time_et)
    EditText etTqjTime;

    @BindView(R.id.tea_program_hgj_kg_et)
    EditText etHgjKg;
    @BindView(R.id.tea_program_hgj_temp_top_et)
    EditText etHgjTop;
    @BindView(R.id.tea_program_hgj_temp_bottom_et)
    EditText etHgjBottom;
    @BindView(R.id.tea_program_hgj_time_et)
    EditText etHgjTime;

    @BindView(R.id.tea_program_sqltj_kg_et)
    EditText etSqltjKg;
    @BindView(R.id.tea_program_sqltj_temp_top_et)
    EditText etSqltjTop;
    @BindView(R.id.tea_program_sqltj_temp_bottom_et)
    EditText etSqltjBottom;
    @BindView(R.id.tea_program_sqltj_time_et)
    EditText etSqltjTime;

    @BindView(R.id.tea_program_top_btn)
    Button btnTop;
    @BindView(R.id.tea_program_bottom_btn)
    Button btnBottom;

    private WisdomTeaModel mData;
    private TeaProgramPresenter mPresenter;

    /**
     * Passing a null model opens the screen in add mode, because initView then finds no parcelable
     * under "data".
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
        // The presenter is created before the buttons are wired, so either save action can use it.
        initPresenter();
        mData = getIntent().getParcelableExtra("data");
        if (mData != null) {
            showEditItem();
        } else {
            mData = new WisdomTeaModel();
            showAddItem();
        }
        ivBack.setOnClickListener(finish);
    }

    private void initPresenter() {
        mPresenter = new TeaProgramPresenter();
        mPresenter.attachView(this);
    }

    /**
     * In add mode the strategy name is limited to 16 characters and the type to 8, on top of the
     * special-character filter; edit mode applies only the special-character filter.
     */
    private void showAddItem() {
        tlShow.setVisibility(View.VISIBLE);
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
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

        // The name goes into etTitle and the type into etName, the same pairing that
        // getModelAndCheck reads back.
        String name = mData.getWisdom_name();
        String version = mData.getWisdom_type();
        etTitle.setText(name);
        etName.setText(version);

        etTqjKg.setText(mData.getWisdom_tq_tea_weight());
        // Each stage's Top field shows the tmp_bottom value and its Bottom field shows tmp_top.
        // getModelAndCheck maps them back the same way, so saving an edit leaves each value in its
        // own slot.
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

    private void saveAddData() {
        WisdomTeaModel model = getModelAndCheck();
        if (model == null) {
            return;
        } else {
            // A new strategy is sent with an empty id and use status "1"; nothing is sent when
            // validation returned null.
            model.setWisdom_id("");
            model.setWisdom_use_status("1");
            mPresenter.addStrategy(model);
        }
    }


    private void changeData() {
        WisdomTeaModel model = getModelAndCheck();
        if (model == null) {
            return;
        } else {
            // getModelAndCheck builds a fresh model without id or status, so an edit copies both
            // from the model it was opened with.
            model.setWisdom_id(mData.getWisdom_id());
            model.setWisdom_use_status(mData.getWisdom_use_status());
            mPresenter.upData(model);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Created as a field initializer, so it already exists when initView and showAddItem or
     * showEditItem attach it to the back icon and the bottom button.
     */
    private View.OnClickListener finish = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TeaProgramActivity.this.finish();
        }
    };

    /**
     * Checks run in a fixed order: name, type, then the tqj, hgj and sqltj stages, each as weight,
     * Top field, Bottom field and time. It returns null after the toast for the first empty field,
     * so the user sees one prompt at a time. Only emptiness is checked; no value is parsed as a
     * number.
     */
    private WisdomTeaModel getModelAndCheck() {
        String name = getText(etTitle);
        String version = getText(etName);

        String qtKg = getText(etTqjKg);
        String qtMin = getText(etTqjBottom);
        String qtMax = getText(etTqjTop);
        String qtTime = getText(etTqjTime);

        String hgKg = getText(etHgjKg);
        String hgMin = getText(etHgjBottom);
        String hgMax = getText(etHgjTop);
        String hgTime = getText(etHgjTime);

        String sqKg = getText(etSqltjKg);
        String sqMin = getText(etSqltjBottom);
        String sqMax = getText(etSqltjTop);
        String sqTime = getText(etSqltjTime);

        boolean flag = true;
        flag &= checkText(name, "请输入策略名称");
        if (!flag) {
            return null;
        }

        flag &= checkText(version, "请输入炒茶类型");
        if (!flag) {
            return null;
        }

        flag &= checkText(qtKg, getKgText("摊青机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(qtMax, getTmpBottomText("摊青机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(qtMin, getTmpTopText("摊青机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(qtTime, getTimeText("摊青机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(hgKg, getKgText("烘干机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(hgMax, getTmpBottomText("烘干机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(hgMin, getTmpTopText("烘干机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(hgTime, getTimeText("烘干机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(sqKg, getKgText("杀青机理调机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(sqMax, getTmpBottomText("杀青机理调机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(sqMin, getTmpTopText("杀青机理调机"));
        if (!flag) {
            return null;
        }

        flag &= checkText(sqTime, getTimeText("杀青机理调机"));
        if (!flag) {
            return null;
        }

        if (flag) {
            WisdomTeaModel model = new WisdomTeaModel();
            model.setWisdom_name(name);
            model.setWisdom_type(version);

            model.setWisdom_tq_tea_weight(qtKg);
            // As in showEditItem, the value from the Top field is stored as tmp_bottom and the
            // value from the Bottom field as tmp_top.
            model.setWisdom_tq_tmp_bottom(qtMax);
            model.setWisdom_tq_tmp_top(qtMin);
            model.setWisdom_tq_time(qtTime);

            model.setWisdom_sqlt_tea_weight(sqKg);
            model.setWisdom_sqlt_tmp_bottom(sqMax);
            model.setWisdom_sqlt_tmp_top(sqMin);
            model.setWisdom_sqlt_time(sqTime);

            model.setWisdom_hg_tea_weight(hgKg);
            model.setWisdom_hg_tmp_bottom(hgMax);
            model.setWisdom_hg_tmp_top(hgMin);
            model.setWisdom_hg_time(hgTime);

            return model;
        } else {
            return null;
        }

    }

    /**
     * Each prompt helper puts the machine label into a fixed template for the toast that checkText
     * shows.
     */
    private String getKgText(String content) {
        return String.format("请输入%s茶叶重量", content);
    }

    private String getTmpTopText(String content) {
        return String.format("请输入%s最高温度设定", content);

    }

    private String getTmpBottomText(String content) {
        return String.format("请输入%s最低温度设定", content);

    }

    private String getTimeText(String content) {
        return String.format("请输入%s时间设定", content);

    }

    /**
     * Trimming makes an entry of only whitespace count as empty in checkText; a null view reads as
     * an empty string and so fails validation.
     */
    private String getText(EditText et) {
        return et == null ? "" : et.getText().toString().trim();
    }

    /**
     * Shows the given prompt as a short toast and returns false for an empty entry, which makes
     * getModelAndCheck return null.
     */
    private boolean checkText(String text, String msg) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onSucc(String json) {
        // Success shows the returned message and closes the screen; onFail only shows a toast and
        // leaves the form filled for another try.
        showMsg(json);
        finish();
    }

    @Override
    public void onFail(String json) {
        Toast.makeText(this, json, Toast.LENGTH_SHORT).show();
    }

    protected void setRightDrawable(TextView tv, Drawable drawable) {
        // Places the drawable to the right of the text, with 4 pixels between text and drawable.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tv.setCompoundDrawablePadding(4);
    }
}
