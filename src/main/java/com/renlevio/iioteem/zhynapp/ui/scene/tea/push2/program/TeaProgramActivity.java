/*
 * Shows one tea program record passed in through the Intent, or an empty form when none is passed,
 * and switches one screen between a read-only summary and an editable table. initView picks the
 * starting mode from whether the "bundle" extra exists. showTextItem, showAddItem and showEditItem
 * each toggle the same four views and rebind the two shared buttons, so the last mode method
 * called decides what btnTop and btnBottom do. The modes that show a record read it from mData, a
 * private copy of the incoming bundle. The save, change and use actions only show a toast, and the
 * save and use actions then close the screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push2.program;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

public class TeaProgramActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_program_back_iv)
    ImageView ivBack;
    @BindView(R.id.tea_program_name_tv)
    TextView tvTitle;
    @BindView(R.id.tea_program_title_et)
    EditText etTitle;//标题
    @BindView(R.id.tea_program_sqj_temp_tv)
    TextView tvSqj;
    @BindView(R.id.tea_program_sqj_timer_tv)
    TextView tvSqjTime;
    @BindView(R.id.tea_program_hpj_temp_tv)
    TextView tvHpj;
    @BindView(R.id.tea_program_hpj_timer_tv)
    TextView tvHpjTime;
    @BindView(R.id.tea_program_llj_temp_tv)
    TextView tvLtj;
    @BindView(R.id.tea_program_llj_timer_tv)
    TextView tvLtjTime;
    @BindView(R.id.tea_program_tqj_temp_tv)
    TextView tvTqj;
    @BindView(R.id.tea_program_tqj_timer_tv)
    TextView tvTqjTime;
    @BindView(R.id.tea_program_kg_weight_tv)
    TextView tvKg;
    @BindView(R.id.tea_program_tea_name_type_tv)
    TextView tvName;//初制种类
    @BindView(R.id.tea_program_show_cl)
    ConstraintLayout clShow;
    @BindView(R.id.tea_program_sqj_temp_top_et)
    EditText etSqjTop;
    @BindView(R.id.tea_program_sqj_temp_bottom_et)
    EditText etSqjBottom;
    @BindView(R.id.tea_program_sqj_time_et)
    EditText etSqjTime;
    @BindView(R.id.tea_program_hpj_temp_top_et)
    EditText etHpjTop;
    @BindView(R.id.tea_program_hpj_temp_bottom_et)
    EditText etHpjBottom;
    @BindView(R.id.tea_program_hpj_time_et)
    EditText etHpjTime;
    @BindView(R.id.tea_program_ltj_temp_top_et)
    EditText etLtjTop;
    @BindView(R.id.tea_program_ltj_temp_bottom_et)
    EditText etLtjBottom;
    @BindView(R.id.tea_program_ltj_time_et)
    EditText etLtjTime;
    @BindView(R.id.tea_program_tqj_temp_top_et)
    EditText etTqjTop;
    @BindView(R.id.tea_program_tqj_temp_bottom_et)
    EditText etTqjBottom;
    @BindView(R.id.tea_program_tqj_time_et)
    EditText etTqTime;
    @BindView(R.id.tea_program_kg_et)
    EditText etKg;
    @BindView(R.id.tea_program_name_et)
    EditText etName;
    @BindView(R.id.tea_program_show_tl)
    TableLayout tlShow;
    @BindView(R.id.tea_program_top_btn)
    Button btnTop;
    @BindView(R.id.tea_program_bottom_btn)
    Button btnBottom;

    /**
     * Working copy of the record, read by the keys title, sq, hp, ll, type, kg (float) and status
     * (boolean); it is non-null once initView has run, because the no-bundle path assigns an empty
     * Bundle.
     */
    private Bundle mData;

    /**
     * Wraps the record under the "bundle" extra, the same key initView reads; passing a null
     * bundle opens the add form.
     */
    public static void gotoTeaProgramActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, TeaProgramActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_program2;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            //存在
            this.mData = (Bundle) bundle.clone();
            showTextItem();
        } else {
            //无数据，新增加数据
            showAddItem();
            // showAddItem does not read mData, so assigning it afterwards works; showTextItem or
            // showEditItem would throw NullPointerException on a null mData.
            mData = new Bundle();
        }
        // The shared finish listener closes the screen from the back icon in every mode.
        ivBack.setOnClickListener(finish);
    }

    /**
     * 显示数据
     */
    private void showTextItem() {
        // Read-only mode shows the summary layout and the title text, and hides the editable table
        // and the title field.
        clShow.setVisibility(View.VISIBLE);
        tlShow.setVisibility(View.GONE);
        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        //按钮修改
        btnBottom.setText("修改");
        // This listener replaces whatever the previous mode put on btnBottom and moves to edit
        // mode.
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditItem();
            }
        });
        String title = mData.getString("title");
        String sq = mData.getString("sq");
        String hp = mData.getString("hp");
        String ll = mData.getString("ll");
        String type = mData.getString("type");
        // A missing kg key yields 0.0f, so the text reads "0.0kg"; a stored 2.5f reads "2.5kg".
        String kg = String.valueOf(mData.getFloat("kg"))+"kg";
        tvTitle.setText(title);
        tvSqj.setText(sq);
        tvHpj.setText(hp);
        tvLtj.setText(ll);
        tvKg.setText(kg);
        tvName.setText(type);
        // status is captured when this mode is drawn, so the button label and the value later
        // passed to sendMsgUse come from the same read; true gives the cancel label.
        final boolean status = mData.getBoolean("status");
        btnTop.setText(status ? "取消使用" : "使用");
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMsgUse(status);
            }
        });
    }

    /**
     * 添加项
     */
    private void showAddItem() {
        // Add mode shows the editable table and title field; btnBottom simply closes the screen,
        // because mData holds no record to go back to.
        clShow.setVisibility(View.GONE);
        tlShow.setVisibility(View.VISIBLE);
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        //按钮保存
        btnTop.setText("保存");
        //按钮返回
        btnBottom.setText("返回");
        btnBottom.setOnClickListener(finish);
        //保存操作处理
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddData();
            }
        });
    }

    /**
     * 显示修改栏目
     */
    private void showEditItem() {
        // Edit mode uses the same visibility as add mode, but btnBottom returns to read-only mode
        // and btnTop calls changeData rather than saveAddData.
        clShow.setVisibility(View.GONE);
        tlShow.setVisibility(View.VISIBLE);
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        //按钮保存
        btnTop.setText("保存");
        //按钮返回
        btnBottom.setText("返回");
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回显示界面
                showTextItem();
            }
        });
        //保存操作处理
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeData();
            }
        });
        // title, kg and type are copied into their inputs; kg is written without the unit here, so
        // 2.5f becomes "2.5".
        String title = mData.getString("title");
        String sq = mData.getString("sq");
        String hp = mData.getString("hp");
        String ll = mData.getString("ll");
        String type = mData.getString("type");
        String kg = String.valueOf(mData.getFloat("kg"));
        etTitle.setText(title);
        etSqjTop.setText("10");
        etSqjBottom.setText("20");
        etHpjTop.setText("10");
        etHpjBottom.setText("20");
        etLtjTop.setText("10");
        etLtjBottom.setText("20");
        etKg.setText(kg);
        etName.setText(type);
    }

    /**
     * Used by the back icon in every mode and by btnBottom in add mode; the call inside resolves
     * to the Activity's finish() method, since fields and methods have separate names in Java.
     */
    private View.OnClickListener finish = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * 新增数据
     */
    private void saveAddData() {
        // Shows a toast and closes the screen; no form input is read.
        ToastUtils.showToast(this, "保存数据执行");
        finish();
    }

    /**
     * 修改数据
     */
    private void changeData() {
        // Shows the same toast as saveAddData but keeps the screen open in edit mode.
        ToastUtils.showToast(this, "保存数据执行");
    }

    /**
     * 使用操作
     *
     * @param state 是否使用
     */
    private void sendMsgUse(boolean state) {
        // state is the status captured in showTextItem; it picks the toast text, then the screen
        // closes.
        ToastUtils.showToast(this, (state ? "数据取消使用" : "数据使用") + "执行");
        finish();
    }
}
