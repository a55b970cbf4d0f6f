/*
 * Shows a form of water-quality thresholds for one aquaculture strategy and submits it through
 * AquaticPresenter. initView reads the intent extra "type". A type of 0 opens an editable add form
 * backed by the defaults from getParam. A type of 1 opens a read-only view of a Parcelable model
 * whose values appear as hints. After that, the identification field decides what wisdom_update
 * does and what wisdom_commit sends. Clicks on the paired dy/xy views write ">" or "<" into the
 * shared model, commit copies each non-empty parsed field into that same model before calling the
 * presenter, and the add and update callbacks post the model on the default EventBus and close the
 * screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces.AquaticStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.presenter.AquaticPresenter;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SmartAquaticUpdateActivity extends HttpActivity implements AquaticStatusView {
    /**
     * Main action button. Its label, background and text color follow identification and the model
     * status, and its click parses the form and calls the presenter.
     */
    @BindView(R.id.wisdom_commit)
    Button wisdom_commit;
    /**
     * Secondary button whose click depends on identification. In add mode it closes the screen, in
     * recommend mode it enters edit mode, and in edit mode it returns to recommend mode.
     */
    @BindView(R.id.wisdom_update)
    Button wisdom_update;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Strategy name. Commit copies it to the model title only when it is non-empty.
     */
    @BindView(R.id.wisdom_name)
    EditText wisdom_name;
    /**
     * wisdom0 and wisdom1 feed the Phh min and max values. wisdom15 and wisdom16 feed the Ph min
     * and max, so the field numbers do not follow the model's order.
     */
    @BindView(R.id.wisdom1)
    EditText wisdom1;
    @BindView(R.id.wisdom2)
    EditText wisdom2;
    @BindView(R.id.wisdom3)
    EditText wisdom3;
    @BindView(R.id.wisdom4)
    EditText wisdom4;
    @BindView(R.id.wisdom5)
    EditText wisdom5;
    @BindView(R.id.wisdom6)
    EditText wisdom6;
    @BindView(R.id.wisdom7)
    EditText wisdom7;
    @BindView(R.id.wisdom8)
    EditText wisdom8;
    @BindView(R.id.wisdom9)
    EditText wisdom9;
    @BindView(R.id.wisdom10)
    EditText wisdom10;
    /**
     * wisdom0 is declared here, apart from wisdom1 to wisdom14, but setStatus and commit treat it
     * like the others.
     */
    @BindView(R.id.wisdom0)
    EditText wisdom0;
    @BindView(R.id.wisdom11)
    EditText wisdom11;
    @BindView(R.id.wisdom12)
    EditText wisdom12;
    @BindView(R.id.wisdom13)
    EditText wisdom13;
    @BindView(R.id.wisdom14)
    EditText wisdom14;
    /**
     * dy1 to dy10 and xy1 to xy10 form ten pairs, and each pair toggles one comparison string in
     * the model between ">" (dy side) and "<" (xy side). Pairs 1 to 5 go with wisdom10 to
     * wisdom14, and pairs 6 to 10 go with wisdom17 to wisdom21.
     */
    @BindView(R.id.dy1)
    TextView dy1;
    @BindView(R.id.dy2)
    TextView dy2;
    @BindView(R.id.dy3)
    TextView dy3;
    @BindView(R.id.dy4)
    TextView dy4;
    @BindView(R.id.dy5)
    TextView dy5;
    @BindView(R.id.xy1)
    TextView xy1;
    @BindView(R.id.xy2)
    TextView xy2;
    @BindView(R.id.xy3)
    TextView xy3;
    @BindView(R.id.xy4)
    TextView xy4;
    @BindView(R.id.xy5)
    TextView xy5;
    /**
     * wisdom15 to wisdom21 follow the same rules as wisdom0 to wisdom14. Commit parses them last,
     * after wisdom14.
     */
    @BindView(R.id.wisdom15)
    EditText wisdom15;
    @BindView(R.id.wisdom16)
    EditText wisdom16;
    @BindView(R.id.wisdom17)
    EditText wisdom17;
    @BindView(R.id.wisdom18)
    EditText wisdom18;
    @BindView(R.id.wisdom19)
    EditText wisdom19;
    @BindView(R.id.wisdom20)
    EditText wisdom20;
    @BindView(R.id.wisdom21)
    EditText wisdom21;
    /**
     * Pairs 6 to 10 set the Eh, Zh, Ah, Yh and Lh comparisons, in that order.
     */
    @BindView(R.id.dy6)
    TextView dy6;
    @BindView(R.id.dy7)
    TextView dy7;
    @BindView(R.id.dy8)
    TextView dy8;
    @BindView(R.id.dy9)
    TextView dy9;
    @BindView(R.id.dy10)
    TextView dy10;
    @BindView(R.id.xy6)
    TextView xy6;
    @BindView(R.id.xy7)
    TextView xy7;
    @BindView(R.id.xy8)
    TextView xy8;
    @BindView(R.id.xy9)
    TextView xy9;
    @BindView(R.id.xy10)
    TextView xy10;

    /**
     * Created in initView. This activity is passed on every getSmartAquaticAdd call instead of at
     * construction.
     */
    AquaticPresenter presenter;
    /**
     * The one model shared by every handler. It is set once in initView, changed in place by
     * toggle clicks and by commit, then passed to the presenter. It stays null when type is
     * neither 0 nor 1.
     */
    SmartAquaticModel smartAquaticModel;
    //0默认1添加2推荐3修改
    int identification;
    /**
     * Read from the intent only to choose the starting mode, and not read again afterwards.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_aquatic;
    }


    /**
     * Chooses the starting mode from the "type" extra, which defaults to 0 when absent. Any other
     * value leaves the title, buttons and model untouched.
     */
    @Override
    protected void initView() {
        presenter = new AquaticPresenter();
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                tv_title.setText("添加策略");
                wisdom_update.setText("取消");
                wisdom_commit.setText("添加");
                // Add mode starts editable, with the model holding the getParam defaults. Hints
                // are not filled here, so a field left empty is submitted with its default value.
                // The dy/xy colors are left as the layout defines them.
                identification = 1;
                setStatus(true);
                smartAquaticModel = getParam();
                break;
            case 1:
                identification = 2;
                tv_title.setText("推荐策略");
                wisdom_update.setText("修改");
                // Recommend mode reads a SmartAquaticModel Parcelable stored under
                // "smartAquaticModel". The next line calls getStatus on it without a null check,
                // so the starter must supply this extra.
                smartAquaticModel = getIntent().getParcelableExtra("smartAquaticModel");
                // Status 0 labels commit "取消使用" with the orange outline style. Any other status
                // labels it "立即使用" on the filled capsule. Leaving edit mode repeats the same
                // choice.
                if (smartAquaticModel.getStatus() == 0) {
                    wisdom_commit.setText("取消使用");
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                } else {
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                    wisdom_commit.setText("立即使用");
                }
                wisdom_name.setText(String.valueOf(smartAquaticModel.getTitle()));
                // Values go into hints, not text, so the fields stay empty. A commit that leaves a
                // field untouched therefore keeps the model's value and never parses the hint; for
                // example a hint of "20℃" is never read back.
                wisdom0.setHint(String.valueOf(smartAquaticModel.getPhhMinValue()));
                wisdom1.setHint(String.valueOf(smartAquaticModel.getPhhMaxValue()));
                wisdom15.setHint(String.valueOf(smartAquaticModel.getPhMinValue()));
                wisdom16.setHint(String.valueOf(smartAquaticModel.getPhMaxValue()));
                // The unit exists only in the hint. An Hc value of "20" shows as "20℃", and a null
                // value would show as "null℃".
                wisdom2.setHint(String.format("%s℃", smartAquaticModel.getHcValue()));
                wisdom3.setHint(String.format("%s℃", smartAquaticModel.getHchValue()));
                wisdom4.setHint(String.format("%s(mg/L)", smartAquaticModel.getHcOValue()));
                wisdom5.setHint(String.format("%s(mg/L)", smartAquaticModel.getHcOhValue()));
                wisdom6.setHint(String.format("%s℃", smartAquaticModel.getHlValue()));
                wisdom7.setHint(String.format("%s℃", smartAquaticModel.getHlhValue()));
                wisdom8.setHint(String.format("%s(mg/L)", smartAquaticModel.getHlOValue()));
                wisdom9.setHint(String.format("%s(mg/L)", smartAquaticModel.getHlOlValue()));
                wisdom10.setHint(String.format("%s(μS/cm)", smartAquaticModel.getEvalue()));
                wisdom17.setHint(String.format("%s(μS/cm)", smartAquaticModel.getEhValue()));
                // The comparison string must equal ">" exactly to color the pair as high. Any
                // other value, null included, colors it as "<".
                if (">".equals(smartAquaticModel.getEtypeValue())) {
                    setHighTextColor(dy1, xy1);
                } else {
                    setLowTextColor(dy1, xy1);
                }
                if (">".equals(smartAquaticModel.getEhTypeValue())) {
                    setHighTextColor(dy6, xy6);
                } else {
                    setLowTextColor(dy6, xy6);
                }
                wisdom11.setHint(String.format("%s(FTU)", smartAquaticModel.getZvalue()));
                wisdom18.setHint(String.format("%s(FTU)", smartAquaticModel.getZhValue()));
                if (">".equals(smartAquaticModel.getZtypeValue())) {
                    setHighTextColor(dy2, xy2);
                } else {
                    setLowTextColor(dy2, xy2);
                }
                if (">".equals(smartAquaticModel.getZhTypeValue())) {
                    setHighTextColor(dy7, xy7);
                } else {
                    setLowTextColor(dy7, xy7);
                }
                wisdom12.setHint(String.format("%s(mg/L)", smartAquaticModel.getAvalue()));
                wisdom19.setHint(String.format("%s(mg/L)", smartAquaticModel.getAhValue()));
                if (">".equals(smartAquaticModel.getAtypeValue())) {
                    setHighTextColor(dy3, xy3);
                } else {
                    setLowTextColor(dy3, xy3);
                }
                if (">".equals(smartAquaticModel.getAhTypeValue())) {
                    setHighTextColor(dy8, xy8);
                } else {
                    setLowTextColor(dy8, xy8);
                }
                wisdom13.setHint(String.format("%s(mg/L)", smartAquaticModel.getYvalue()));
                wisdom20.setHint(String.format("%s(mg/L)", smartAquaticModel.getYhValue()));
                if (">".equals(smartAquaticModel.getYtypeValue())) {
                    setHighTextColor(dy4, xy4);
                } else {
                    setLowTextColor(dy4, xy4);
                }
                if (">".equals(smartAquaticModel.getYhTypeValue())) {
                    setHighTextColor(dy9, xy9);
                } else {
                    setLowTextColor(dy9, xy9);
                }
                wisdom14.setHint(String.format("%s(mg/L)", smartAquaticModel.getLvalue()));
                wisdom21.setHint(String.format("%s(mg/L)", smartAquaticModel.getLhValue()));
                if (">".equals(smartAquaticModel.getLtypeValue())) {
                    setHighTextColor(dy5, xy5);
                } else {
                    setLowTextColor(dy5, xy5);
                }
                if (">".equals(smartAquaticModel.getLhTypeValue())) {
                    setHighTextColor(dy10, xy10);
                } else {
                    setLowTextColor(dy10, xy10);
                }
                // Recommend mode starts read-only. Case 2 of wisdom_update's switch unlocks it.
                setStatus(false);
                break;
        }


    }

    /**
     * Applies one editable state to the name field and all 22 numeric fields. The dy/xy TextViews
     * are not touched, so they take clicks in every mode.
     */
    public void setStatus(boolean status) {
        setEditEnabled(wisdom_name, status);
        setEditEnabled(wisdom0, status);
        setEditEnabled(wisdom1, status);
        setEditEnabled(wisdom2, status);
        setEditEnabled(wisdom3, status);
        setEditEnabled(wisdom4, status);
        setEditEnabled(wisdom5, status);
        setEditEnabled(wisdom6, status);
        setEditEnabled(wisdom7, status);
        setEditEnabled(wisdom8, status);
        setEditEnabled(wisdom9, status);
        setEditEnabled(wisdom10, status);
        setEditEnabled(wisdom11, status);
        setEditEnabled(wisdom12, status);
        setEditEnabled(wisdom13, status);
        setEditEnabled(wisdom14, status);
        setEditEnabled(wisdom15, status);
        setEditEnabled(wisdom16, status);
        setEditEnabled(wisdom17, status);
        setEditEnabled(wisdom18, status);
        setEditEnabled(wisdom19, status);
        setEditEnabled(wisdom20, status);
        setEditEnabled(wisdom21, status);
    }

    /**
     * Changes enabled, focusable and focusable-in-touch-mode together, so a locked field can be
     * neither edited nor focused. Passing true turns all three back on.
     */
    public void setEditEnabled(EditText editText, boolean status) {
        editText.setEnabled(status);
        editText.setFocusable(status);
        editText.setFocusableInTouchMode(status);
    }

    /**
     * Colors the ">" view (first argument) with textGray666 and the "<" view with title979797.
     * setLowTextColor swaps the two colors, so after a toggle the pair shows which comparison the
     * model holds.
     */
    public void setHighTextColor(TextView textView, TextView textView2) {
        textView.setTextColor(getResources().getColor(R.color.textGray666));
        textView2.setTextColor(getResources().getColor(R.color.title979797));

    }

    public void setLowTextColor(TextView textView, TextView textView2) {
        textView.setTextColor(getResources().getColor(R.color.title979797));
        textView2.setTextColor(getResources().getColor(R.color.textGray666));

    }

    /**
     * Builds a fresh model with a default title and thresholds for add mode, each number stored as
     * a string (String.valueOf(7) gives "7"). Status is never set here, and add mode's commit
     * sends a fixed 1 rather than reading it.
     */
    public SmartAquaticModel getParam() {
        SmartAquaticModel smartAquaticModel = new SmartAquaticModel();
        smartAquaticModel.setTitle("策略名称");
        smartAquaticModel.setPhMinValue(String.valueOf(7));
        smartAquaticModel.setPhMaxValue(String.valueOf(8));
        smartAquaticModel.setPhhMinValue(String.valueOf(7));
        smartAquaticModel.setPhhMaxValue(String.valueOf(8));
        smartAquaticModel.setHcValue(String.valueOf(20));
        smartAquaticModel.setHchValue(String.valueOf(24));
        smartAquaticModel.setHcOValue(String.valueOf(4));
        smartAquaticModel.setHcOhValue(String.valueOf(8));
        smartAquaticModel.setHlValue(String.valueOf(20));
        smartAquaticModel.setHlhValue(String.valueOf(24));
        smartAquaticModel.setHlOValue(String.valueOf(4));
        smartAquaticModel.setHlOlValue(String.valueOf(8));
        // Default comparisons: the E, Eh and Yh pairs start at ">" and the other seven start at
        // "<".
        smartAquaticModel.setEtypeValue(">");
        smartAquaticModel.setEvalue(String.valueOf(900));
        smartAquaticModel.setZtypeValue("<");
        smartAquaticModel.setZvalue(String.valueOf(1));
        smartAquaticModel.setAtypeValue("<");
        smartAquaticModel.setAvalue(String.valueOf(100));
        smartAquaticModel.setYtypeValue("<");
        smartAquaticModel.setYvalue(String.valueOf(100));
        smartAquaticModel.setLtypeValue("<");
        smartAquaticModel.setLvalue(String.valueOf(400));
        smartAquaticModel.setEhTypeValue(">");
        smartAquaticModel.setEhValue(String.valueOf(700));
        smartAquaticModel.setZhTypeValue("<");
        smartAquaticModel.setZhValue(String.valueOf(1));
        smartAquaticModel.setAhTypeValue("<");
        smartAquaticModel.setAhValue(String.valueOf(100));
        smartAquaticModel.setYhTypeValue(">");
        smartAquaticModel.setYhValue(String.valueOf(100));
        smartAquaticModel.setLhTypeValue("<");
        smartAquaticModel.setLhValue(String.valueOf(400));
        return smartAquaticModel;
    }


    /**
     * One handler for the back view, both buttons and all 20 toggle views. Only the commit branch
     * uses the wisdomVal locals.
     */
    @OnClick({R.id.back_photo, R.id.wisdom_commit, R.id.wisdom_update,
            R.id.dy1, R.id.xy1, R.id.dy2, R.id.xy2, R.id.dy3, R.id.xy3, R.id.dy4, R.id.xy4, R.id.dy5, R.id.xy5,
            R.id.dy6, R.id.xy6, R.id.dy7, R.id.xy7, R.id.dy8, R.id.xy8, R.id.dy9, R.id.xy9, R.id.dy10, R.id.xy10})
    public void onClick(View view) {
        String wisdomName;
        String wisdomVal0;
        String wisdomVal1;
        String wisdomVal2;
        String wisdomVal3;
        String wisdomVal4;
        String wisdomVal5;
        String wisdomVal6;
        String wisdomVal7;
        String wisdomVal8;
        String wisdomVal9;
        String wisdomVal10;
        String wisdomVal11;
        String wisdomVal12;
        String wisdomVal13;
        String wisdomVal14;
        String wisdomVal15;
        String wisdomVal16;
        String wisdomVal17;
        String wisdomVal18;
        String wisdomVal19;
        String wisdomVal20;
        String wisdomVal21;
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            // A three-state cycle on identification. At 1 (add) the screen closes. At 2
            // (recommend) it moves to 3, unlocks the fields and relabels the buttons. At 3 it
            // returns to 2 and relocks the fields.
            case R.id.wisdom_update:
                switch (identification) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        // Entering edit mode always uses the filled capsule style, whatever the
                        // status, because commit now means save.
                        wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                        wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        identification = 3;
                        setStatus(true);
                        tv_title.setText("修改策略");
                        wisdom_commit.setText("保存");
                        wisdom_update.setText("取消");
                        break;
                    case 3:
                        identification = 2;
                        setStatus(false);
                        tv_title.setText("推荐策略");
                        // Leaving edit mode does not reset the model or the fields. Toggle changes
                        // and typed text stay, and a later commit in recommend mode sends them.
                        if (smartAquaticModel.getStatus() == 0) {
                            wisdom_commit.setText("取消使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                        } else {
                            wisdom_commit.setText("立即使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                        wisdom_update.setText("修改");
                        break;
                }
                break;
            // Each dy/xy case writes one comparison into the shared model and recolors its pair.
            // The model changes at once, whatever the mode and whether or not commit follows.
            case R.id.dy1:
                smartAquaticModel.setEtypeValue(">");
                setHighTextColor(dy1, xy1);
                break;
            case R.id.xy1:
                smartAquaticModel.setEtypeValue("<");
                setLowTextColor(dy1, xy1);
                break;
            case R.id.dy2:
                smartAquaticModel.setZtypeValue(">");
                setHighTextColor(dy2, xy2);
                break;
            case R.id.xy2:
                smartAquaticModel.setZtypeValue("<");
                setLowTextColor(dy2, xy2);
                break;
            case R.id.dy3:
                smartAquaticModel.setAtypeValue(">");
                setHighTextColor(dy3, xy3);
                break;
            case R.id.xy3:
                smartAquaticModel.setAtypeValue("<");
                setLowTextColor(dy3, xy3);
                break;
            case R.id.dy4:
                smartAquaticModel.setYtypeValue(">");
                setHighTextColor(dy4, xy4);
                break;
            case R.id.xy4:
                smartAquaticModel.setYtypeValue("<");
                setLowTextColor(dy4, xy4);
                break;
            case R.id.dy5:
                // The dy5, dy6, dy8, dy9 and dy10 cases work like the others. Each sets its ">"
                // comparison before recoloring.
                smartAquaticModel.setLtypeValue(">");

                setHighTextColor(dy5, xy5);
                break;
            case R.id.xy5:
                smartAquaticModel.setLtypeValue("<");
                setLowTextColor(dy5, xy5);
                break;
            case R.id.dy6:
                smartAquaticModel.setEhTypeValue(">");

                setHighTextColor(dy6, xy6);
                break;
            case R.id.xy6:
                smartAquaticModel.setEhTypeValue("<");
                setLowTextColor(dy6, xy6);
                break;
            case R.id.dy7:
                smartAquaticModel.setZhTypeValue(">");
                setHighTextColor(dy7, xy7);
                break;
            case R.id.xy7:
                smartAquaticModel.setZhTypeValue("<");
                setLowTextColor(dy7, xy7);
                break;
            case R.id.dy8:
                smartAquaticModel.setAhTypeValue(">");

                setHighTextColor(dy8, xy8);
                break;
            case R.id.xy8:
                smartAquaticModel.setAhTypeValue("<");
                setLowTextColor(dy8, xy8);
                break;
            case R.id.dy9:
                smartAquaticModel.setYhTypeValue(">");

                setHighTextColor(dy9, xy9);
                break;
            case R.id.xy9:
                smartAquaticModel.setYhTypeValue("<");
                setLowTextColor(dy9, xy9);
                break;
            case R.id.dy10:
                smartAquaticModel.setLhTypeValue(">");

                setHighTextColor(dy10, xy10);
                break;
            case R.id.xy10:
                smartAquaticModel.setLhTypeValue("<");
                setLowTextColor(dy10, xy10);
                break;
            case R.id.wisdom_commit:

                // An empty name keeps the model's current title, which in add mode is the default
                // "策略名称".
                wisdomName = wisdom_name.getText().toString();
                if (wisdomName.length() > 0) {
                    smartAquaticModel.setTitle(wisdomName);
                }
                // Each numeric field is parsed only when non-empty, and the resulting double is
                // stored back as a string. So "7" becomes "7.0", "1e2" becomes "100.0", and an
                // empty field keeps the model's current value.
                try {
                wisdomVal0 = wisdom0.getText().toString();
                if (wisdomVal0.length() > 0) {
                    smartAquaticModel.setPhhMinValue(String.valueOf(Double.parseDouble(wisdomVal0)));

                }
                wisdomVal1 = wisdom1.getText().toString();
                if (wisdomVal1.length() > 0) {
                    smartAquaticModel.setPhhMaxValue(String.valueOf(Double.parseDouble(wisdomVal1)));

                }
                wisdomVal2 = wisdom2.getText().toString();
                if (wisdomVal2.length() > 0) {
                    smartAquaticModel.setHcValue(String.valueOf(Double.parseDouble(wisdomVal2)));
                }
                wisdomVal3 = wisdom3.getText().toString();
                if (wisdomVal3.length() > 0) {
                    smartAquaticModel.setHchValue(String.valueOf(Double.parseDouble(wisdomVal3)));
                }
                wisdomVal4 = wisdom4.getText().toString();
                if (wisdomVal4.length() > 0) {
                    smartAquaticModel.setHcOValue(String.valueOf(Double.parseDouble(wisdomVal4)));
                }
                wisdomVal5 = wisdom5.getText().toString();
                if (wisdomVal5.length() > 0) {
                    smartAquaticModel.setHcOhValue(String.valueOf(Double.parseDouble(wisdomVal5)));

                }
                wisdomVal6 = wisdom6.getText().toString();
                if (wisdomVal6.length() > 0) {
                    smartAquaticModel.setHlValue(String.valueOf(Double.parseDouble(wisdomVal6)));

                }
                wisdomVal7 = wisdom7.getText().toString();
                if (wisdomVal7.length() > 0) {
                    smartAquaticModel.setHlhValue(String.valueOf(Double.parseDouble(wisdomVal7)));

                }
                wisdomVal8 = wisdom8.getText().toString();
                if (wisdomVal8.length() > 0) {
                    smartAquaticModel.setHlOValue(String.valueOf(Double.parseDouble(wisdomVal8)));

                }
                wisdomVal9 = wisdom9.getText().toString();
                if (wisdomVal9.length() > 0) {
                    smartAquaticModel.setHlOlValue(String.valueOf(Double.parseDouble(wisdomVal9)));

                }
                wisdomVal10 = wisdom10.getText().toString();
                if (wisdomVal10.length() > 0) {
                    smartAquaticModel.setEvalue(String.valueOf(Double.parseDouble(wisdomVal10)));

                }
                wisdomVal11 = wisdom11.getText().toString();
                if (wisdomVal11.length() > 0) {
                    smartAquaticModel.setZvalue(String.valueOf(Double.parseDouble(wisdomVal11)));

                }
                wisdomVal12 = wisdom12.getText().toString();
                if (wisdomVal12.length() > 0) {
                    smartAquaticModel.setAvalue(String.valueOf(Double.parseDouble(wisdomVal12)));

                }
                wisdomVal13 = wisdom13.getText().toString();
                if (wisdomVal13.length() > 0) {
                    smartAquaticModel.setYvalue(String.valueOf(Double.parseDouble(wisdomVal13)));

                }
                wisdomVal14 = wisdom14.getText().toString();
                if (wisdomVal14.length() > 0) {
                    smartAquaticModel.setLvalue(String.valueOf(Double.parseDouble(wisdomVal14)));

                }
                wisdomVal15 = wisdom15.getText().toString();
                if (wisdomVal15.length() > 0) {
                    smartAquaticModel.setPhMinValue(String.valueOf(Double.parseDouble(wisdomVal15)));

                }
                wisdomVal16 = wisdom16.getText().toString();
                if (wisdomVal16.length() > 0) {
                    smartAquaticModel.setPhMaxValue(String.valueOf(Double.parseDouble(wisdomVal16)));

                }
                wisdomVal17 = wisdom17.getText().toString();
                if (wisdomVal17.length() > 0) {
                    smartAquaticModel.setEhValue(String.valueOf(Double.parseDouble(wisdomVal17)));

                }
                wisdomVal18 = wisdom18.getText().toString();
                if (wisdomVal18.length() > 0) {
                    smartAquaticModel.setZhValue(String.valueOf(Double.parseDouble(wisdomVal18)));

                }
                wisdomVal19 = wisdom19.getText().toString();
                if (wisdomVal19.length() > 0) {
                    smartAquaticModel.setAhValue(String.valueOf(Double.parseDouble(wisdomVal19)));

                }
                wisdomVal20 = wisdom20.getText().toString();
                if (wisdomVal20.length() > 0) {
                    smartAquaticModel.setYhValue(String.valueOf(Double.parseDouble(wisdomVal20)));

                }
                wisdomVal21 = wisdom21.getText().toString();
                if (wisdomVal21.length() > 0) {
                    smartAquaticModel.setLhValue(String.valueOf(Double.parseDouble(wisdomVal21)));
                }
                } catch (NumberFormatException e) {
                    // A field that is not a number ends the commit with no message and no
                    // presenter call. Fields before it in the order wisdom0 to wisdom14, then
                    // wisdom15 to wisdom21, have already been written into the model.
                    break;
                }


                // The int passed to getSmartAquaticAdd depends on the mode. Add sends 1, recommend
                // sends the flipped status (0 gives 1, anything else gives 0), and edit sends the
                // status unchanged. For example, a recommended model with status 2 is sent with 0.
                switch (identification) {
                    case 1:
                        presenter.getSmartAquaticAdd(this, 1, smartAquaticModel);
                        break;
                    case 2:
                        presenter.getSmartAquaticAdd(this, smartAquaticModel.getStatus() == 0 ? 1 : 0, smartAquaticModel);
                        break;
                    case 3:
                        presenter.getSmartAquaticAdd(this, smartAquaticModel.getStatus(), smartAquaticModel);
                        break;
                }
                break;
        }

    }



    /**
     * The loading indicator is cleared and the message shown. The screen stays open with the
     * entered values, so commit can be pressed again.
     */
    @Override
    public void onError(String errorMsg) {
        loadingFinished();
        ToastUtils.showToast(this, errorMsg);
    }

    /**
     * Clears the loading state, posts the returned model on the default EventBus for any
     * SmartAquaticModel subscribers, then closes the screen.
     */
    @Override
    public void onUpdate(SmartAquaticModel smartAquaticModel) {
        loadingFinished();
        EventBus.getDefault().post(smartAquaticModel);
        finish();
    }

    @Override
    public void onAdd(SmartAquaticModel smartAquaticModel) {
        loadingFinished();
        EventBus.getDefault().post(smartAquaticModel);
        finish();
    }
}
