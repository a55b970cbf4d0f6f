/*
 * Runs a form for one greenhouse strategy: a greenhouse, a strategy name, a crop name, and low and
 * high bounds for temperature, light, carbon dioxide and humidity. initView reads the greenhouse
 * list and a type extra from the intent; type 0 opens an empty add form, and type 1 shows an
 * existing WisdomModel read-only. The identification field then steers both buttons: 1 means
 * adding, 2 viewing, where the commit button flips the use status, and 3 editing, where it saves.
 * The other button moves between modes 2 and 3, or closes the screen in mode 1. Every commit
 * passes checkParam before GreenHousePresenter.getGreenHouseAdd sends the model, and the callbacks
 * either post the result on EventBus and close, or roll back a flipped status.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomListModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.GreenHouseStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.presenter.GreenHousePresenter;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.ChargingPilePopWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddPushWisdomActivity extends HttpActivity implements GreenHouseStatusView {
    @BindView(R.id.wisdom_select_green_house)
    TextView wisdom_select_green_house;  //所选大棚
    @BindView(R.id.wisdom_name)
    EditText wisdom_name;  //策略名称
    @BindView(R.id.wisdom_thing_name)
    EditText wisdom_thing_name;   //作物名称
    @BindView(R.id.wisdom_low_temperature)
    EditText wisdom_low_temperature;   //温度低值
    @BindView(R.id.wisdom_high_temperature)
    EditText wisdom_high_temperature;  //温度高值
    @BindView(R.id.wisdom_low_strength)
    EditText wisdom_low_strength;   //光照值
    @BindView(R.id.wisdom_high_strength)
    EditText wisdom_high_strength;
    @BindView(R.id.wisdom_high_carbon_dioxide)
    EditText wisdom_high_carbon_dioxide;
    @BindView(R.id.wisdom_low_carbon_dioxide)
    EditText wisdom_low_carbon_dioxide;
    @BindView(R.id.wisdom_high_humidity)
    EditText wisdom_high_humidity;
    @BindView(R.id.wisdom_low_humidity)
    EditText wisdom_low_humidity;
    @BindView(R.id.wisdom_commit)
    Button wisdom_commit;
    @BindView(R.id.wisdom_update)
    Button wisdom_update;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    GreenHousePresenter presenter;
    /**
     * The strategy shown in view and edit modes. It is read from the intent for type 1 and changed
     * in place by commits in modes 2 and 3; in add mode it stays null and a fresh model is built
     * instead.
     */
    WisdomModel wisdomModel;
    int type;
    /**
     * Current mode: 1 add, 2 view, 3 edit. It stays 0 if initView returns early, and then neither
     * button's inner switch has a matching case.
     */
    int identification;
    /**
     * Use status from before a toggle in mode 2, kept so onError can restore it.
     */
    int previousUseStatus;
    private ArrayList<WisdomListModel.GreenHouseBean> mTabList;
    /**
     * Greenhouse names in the same order as mTabList, so one index picks both the label shown and
     * the greenhouse id sent.
     */
    ArrayList titlesList = new ArrayList();
    /**
     * Index of the chosen greenhouse in both lists. It starts at 0, so the add form shows the
     * first greenhouse until the picker changes it.
     */
    int positions = 0;

    /**
     * Sets up the presenter, the name list, the mode and the button labels that onClick relies on.
     */
    @Override
    protected void initView() {
        presenter=new GreenHousePresenter();
        mTabList = getIntent().getParcelableArrayListExtra("mTabList");
        // Without the list, the method returns before the title, buttons and mode are set, leaving
        // the form as the layout defines it.
        if (mTabList == null) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        for (WisdomListModel.GreenHouseBean title : mTabList) {
            titlesList.add(title.getGreenHouseName());
        }
        // A missing type extra reads as 0, the add form; a value other than 0 or 1 matches no case
        // and leaves the mode at 0.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                tv_title.setText("添加策略");
                wisdom_update.setText("取消");
                wisdom_commit.setText("添加");
                identification = 1;
                // With no greenhouses, the placeholder text is shown. The picker click and
                // checkParam compare against that same text, so the user can neither open the
                // picker nor submit.
                if (titlesList.size() == 0) {
                    wisdom_select_green_house.setText("暂无大棚");
                } else {
                    wisdom_select_green_house.setText(titlesList.get(positions) + "");
                }
                setStatus(true);
                break;
            case 1:
                identification=2;
                tv_title.setText("推荐策略");
                // The model must be in the intent here, since showModel and the use status check
                // read it straight away.
                wisdomModel = getIntent().getParcelableExtra("wisdomModel");
                showModel();
                // Status 0 gets the orange stop-using button, and any other value gets the themed
                // use-now button; the cancel-edit branch in onClick applies the same two stylings.
                if (wisdomModel.getUseStatus() == 0){
                    wisdom_commit.setText("取消使用");
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                }else {
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                    wisdom_commit.setText("立即使用");
                }
                wisdom_update.setText("修改");
                setStatus(false);
                break;


        }
    }


    /** Fills the form from wisdomModel: on opening a strategy, and when an edit is cancelled. */
    private void showModel() {
        wisdom_select_green_house.setText(wisdomModel.getWisdomSelectGreenHouse());
        wisdom_name.setText(wisdomModel.getWisdomName());
        wisdom_thing_name.setText(wisdomModel.getWisdomThingName());
        wisdom_low_temperature.setText(wisdomModel.getWisdomLowTemperature());
        wisdom_high_temperature.setText(wisdomModel.getWisdomHighTemperature());
        wisdom_low_strength.setText(wisdomModel.getWisdomLowIllumination());
        wisdom_high_strength.setText(wisdomModel.getWisdomHighIllumination());
        wisdom_high_carbon_dioxide.setText(wisdomModel.getWisdomHighCarbonDioxide());
        wisdom_low_carbon_dioxide.setText(wisdomModel.getWisdomLowCarbonDioxide());
        wisdom_high_humidity.setText(wisdomModel.getWisdomHighHumidity());
        wisdom_low_humidity.setText(wisdomModel.getWisdomLowHumidity());
    }

    /**
     * true makes the form editable for the add and edit modes, and false makes it read-only for
     * view mode; the arrow beside the greenhouse name is shown only while editable.
     */
    public void setStatus(boolean status) {
        if (status) {
            arrow_img.setVisibility(View.VISIBLE);
        } else {
            arrow_img.setVisibility(View.GONE);
        }
        wisdom_select_green_house.setEnabled(status);
        // Each cursor is put at the end of its text, so when a field becomes editable, typing
        // continues after the value loaded by showModel.
        wisdom_name.setSelection(wisdom_name.getText().length());
        wisdom_thing_name.setSelection(wisdom_thing_name.getText().length());
        wisdom_low_temperature.setSelection(wisdom_low_temperature.getText().length());
        wisdom_high_temperature.setSelection(wisdom_high_temperature.getText().length());
        wisdom_low_strength.setSelection(wisdom_low_strength.getText().length());
        wisdom_high_strength.setSelection(wisdom_high_strength.getText().length());
        wisdom_high_carbon_dioxide.setSelection(wisdom_high_carbon_dioxide.getText().length());
        wisdom_low_carbon_dioxide.setSelection(wisdom_low_carbon_dioxide.getText().length());
        wisdom_high_humidity.setSelection(wisdom_high_humidity.getText().length());
        wisdom_low_humidity.setSelection(wisdom_low_humidity.getText().length());
        // Enabled and both focus flags are switched together for each of the ten fields, so a
        // read-only field can neither be edited nor take focus.
        wisdom_name.setEnabled(status);
        wisdom_name.setFocusable(status);
        wisdom_name.setFocusableInTouchMode(status);
        wisdom_thing_name.setEnabled(status);
        wisdom_thing_name.setFocusable(status);
        wisdom_thing_name.setFocusableInTouchMode(status);
        wisdom_low_temperature.setEnabled(status);
        wisdom_low_temperature.setFocusable(status);
        wisdom_low_temperature.setFocusableInTouchMode(status);
        wisdom_high_temperature.setEnabled(status);
        wisdom_high_temperature.setFocusable(status);
        wisdom_high_temperature.setFocusableInTouchMode(status);
        wisdom_low_strength.setEnabled(status);
        wisdom_low_strength.setFocusable(status);
        wisdom_low_strength.setFocusableInTouchMode(status);
        wisdom_high_strength.setEnabled(status);
        wisdom_high_strength.setFocusable(status);
        wisdom_high_strength.setFocusableInTouchMode(status);
        wisdom_high_carbon_dioxide.setEnabled(status);
        wisdom_high_carbon_dioxide.setFocusable(status);
        wisdom_high_carbon_dioxide.setFocusableInTouchMode(status);
        wisdom_low_carbon_dioxide.setEnabled(status);
        wisdom_low_carbon_dioxide.setFocusable(status);
        wisdom_low_carbon_dioxide.setFocusableInTouchMode(status);
        wisdom_high_humidity.setEnabled(status);
        wisdom_high_humidity.setFocusable(status);
        wisdom_high_humidity.setFocusableInTouchMode(status);
        wisdom_low_humidity.setEnabled(status);
        wisdom_low_humidity.setFocusable(status);
        wisdom_low_humidity.setFocusableInTouchMode(status);

    }

    /**
     * One handler serves five views by id; back_photo simply hands off to onBackPressed.
     */
    @OnClick({R.id.wisdom_select_green_house, R.id.back_photo, R.id.wisdom_commit, R.id.wisdom_update, R.id.arrow_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // The arrow and the greenhouse name both open the picker, unless the name is the
            // placeholder or empty.
            case R.id.arrow_img:
            case R.id.wisdom_select_green_house:
                String greenHouseName = wisdom_select_green_house.getText().toString();
                if ("暂无大棚".equals(greenHouseName) || "".equals(greenHouseName)) {
                    Toast.makeText(this, "暂无大棚", Toast.LENGTH_SHORT).show();
                    return;
                }
                showPop();
                break;
            case R.id.back_photo:
                onBackPressed();
                break;
            case R.id.wisdom_commit:
                // All eleven values are read as plain strings, and the same strings go to
                // checkParam and into the model.
                String wisdom_select_green_house1 = wisdom_select_green_house.getText().toString();
                String wisdom_name1 = wisdom_name.getText().toString();
                String wisdom_thing_name1 = wisdom_thing_name.getText().toString();
                String wisdom_low_temperature1 = wisdom_low_temperature.getText().toString();
                String wisdom_high_temperature1 = wisdom_high_temperature.getText().toString();
                String wisdom_low_strength1 = wisdom_low_strength.getText().toString();
                String wisdom_high_strength1 = wisdom_high_strength.getText().toString();
                String wisdom_low_carbon_dioxide1 = wisdom_low_carbon_dioxide.getText().toString();
                String wisdom_high_carbon_dioxide1 = wisdom_high_carbon_dioxide.getText().toString();
                String wisdom_low_humidity1 = wisdom_low_humidity.getText().toString();
                String wisdom_high_humidity1 = wisdom_high_humidity.getText().toString();

                if (checkParam(wisdom_select_green_house1, wisdom_name1,
                        wisdom_thing_name1, wisdom_low_temperature1, wisdom_high_temperature1,
                        wisdom_low_strength1, wisdom_high_strength1,
                        wisdom_low_carbon_dioxide1, wisdom_high_carbon_dioxide1,
                        wisdom_low_humidity1, wisdom_high_humidity1)){
                    switch (identification){
                        // Adding builds a new model: the greenhouse id comes from mTabList at
                        // positions, the use status starts at 1, and 1 is also passed as the
                        // request flag.
                        case 1: {
                            WisdomModel wisdomModel=new WisdomModel();
                            wisdomModel.setRegionId(mTabList.get(positions).getGreenHouseId());
                            wisdomModel.setUseStatus(1);
                            wisdomModel.setWisdomSelectGreenHouse(wisdom_select_green_house1);
                            wisdomModel.setWisdomName(wisdom_name1);
                            wisdomModel.setWisdomThingName(wisdom_thing_name1);
                            wisdomModel.setWisdomLowTemperature(wisdom_low_temperature1);
                            wisdomModel.setWisdomHighTemperature(wisdom_high_temperature1);
                            wisdomModel.setWisdomLowIllumination(wisdom_low_strength1);
                            wisdomModel.setWisdomHighIllumination(wisdom_high_strength1);
                            wisdomModel.setWisdomLowCarbonDioxide(wisdom_low_carbon_dioxide1);
                            wisdomModel.setWisdomHighCarbonDioxide(wisdom_high_carbon_dioxide1);
                            wisdomModel.setWisdomLowHumidity(wisdom_low_humidity1);
                            wisdomModel.setWisdomHighHumidity(wisdom_high_humidity1);
                            presenter.getGreenHouseAdd(AddPushWisdomActivity.this, 1, wisdomModel);
                            break;
                        }
                        // In view mode the fields are read-only, so the copied values equal what
                        // showModel loaded; the real change is the status flip.
                        case 2:
                            //切换使用状态
                            wisdomModel.setWisdomSelectGreenHouse(wisdom_select_green_house1);
                            wisdomModel.setWisdomName(wisdom_name1);
                            wisdomModel.setWisdomThingName(wisdom_thing_name1);
                            wisdomModel.setWisdomLowTemperature(wisdom_low_temperature1);
                            wisdomModel.setWisdomHighTemperature(wisdom_high_temperature1);
                            wisdomModel.setWisdomLowIllumination(wisdom_low_strength1);
                            wisdomModel.setWisdomHighIllumination(wisdom_high_strength1);
                            wisdomModel.setWisdomLowCarbonDioxide(wisdom_low_carbon_dioxide1);
                            wisdomModel.setWisdomHighCarbonDioxide(wisdom_high_carbon_dioxide1);
                            wisdomModel.setWisdomLowHumidity(wisdom_low_humidity1);
                            wisdomModel.setWisdomHighHumidity(wisdom_high_humidity1);
                            // Taken before the flip; onError writes it back when the request
                            // fails.
                            previousUseStatus = wisdomModel.getUseStatus();
                            // The flip maps 1 to 0 and every other value to 1, and the request
                            // flag follows the new status. For example, status 0 becomes 1 and is
                            // sent with flag 1, while status 1 becomes 0 and is sent with flag 0.
                            wisdomModel.setUseStatus(wisdomModel.getUseStatus()==1?0:1);
                            presenter.getGreenHouseAdd(AddPushWisdomActivity.this, wisdomModel.getUseStatus()==0?0:1, wisdomModel);
                            break;
                        // Edit mode writes the edited values into the shown model and sends it
                        // with its unchanged use status as the flag.
                        case 3:
                            wisdomModel.setWisdomSelectGreenHouse(wisdom_select_green_house1);
                            wisdomModel.setWisdomName(wisdom_name1);
                            wisdomModel.setWisdomThingName(wisdom_thing_name1);
                            wisdomModel.setWisdomLowTemperature(wisdom_low_temperature1);
                            wisdomModel.setWisdomHighTemperature(wisdom_high_temperature1);
                            wisdomModel.setWisdomLowIllumination(wisdom_low_strength1);
                            wisdomModel.setWisdomHighIllumination(wisdom_high_strength1);
                            wisdomModel.setWisdomLowCarbonDioxide(wisdom_low_carbon_dioxide1);
                            wisdomModel.setWisdomHighCarbonDioxide(wisdom_high_carbon_dioxide1);
                            wisdomModel.setWisdomLowHumidity(wisdom_low_humidity1);
                            wisdomModel.setWisdomHighHumidity(wisdom_high_humidity1);
                            presenter.getGreenHouseAdd(AddPushWisdomActivity.this, wisdomModel.getUseStatus(), wisdomModel);
                            break;
                    }
                }

                break;
            case R.id.wisdom_update:
                switch (identification){
                    // In add mode this button is labelled as cancel and just closes the screen.
                    case 1:
                        finish();
                        break;
                    // Switching to edit mode gives the commit button the use-now styling under the
                    // save label and unlocks the form.
                    case 2:
                        //修改
                        wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                        wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        identification=3;
                        setStatus(true);
                        tv_title.setText("修改策略");
                        wisdom_commit.setText("保存");
                        wisdom_update.setText("取消");

                        break;

                    // Cancelling reloads the form from wisdomModel, which form edits only reach
                    // through a save. It also restores the view-mode title, labels and styling.
                    case 3:
                        //取消修改
                        identification=2;
                        showModel();
                        setStatus(false);
                        tv_title.setText("推荐策略");
                        if (wisdomModel.getUseStatus()==0){
                            wisdom_commit.setText("取消使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                        }else {
                            wisdom_commit.setText("立即使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                        wisdom_update.setText("修改");
                        break;
                }


                break;
        }
    }

    /**
     * Fields are checked in form order, and the first empty one shows its toast and stops the
     * check. Only emptiness is tested, so any non-empty text passes, whether numeric or not and
     * even with low above high.
     */
    public boolean checkParam(String wisdom_select_green_house1, String wisdom_name1,
                              String wisdom_thing_name1, String wisdom_low_temperature1,
                              String wisdom_high_temperature1, String wisdom_low_strength1,
                              String wisdom_high_strength1, String wisdom_low_carbon_dioxide1,
                              String wisdom_high_carbon_dioxide1, String wisdom_low_humidity1,
                              String wisdom_high_humidity1) {
        // The greenhouse check also rejects the placeholder text shown when the list is empty.
        if (wisdom_select_green_house1.length()==0||"暂无大棚".equals(wisdom_select_green_house1)||"".equals(wisdom_select_green_house1)){
            ToastUtils.showToast(this, "暂无大棚");
            return false;
        }
        if (wisdom_name1.length()==0){
            ToastUtils.showToast(this, "请填写大棚策略名称");
            return false;
        }
        if (wisdom_thing_name1.length()==0){
            ToastUtils.showToast(this, "请填写作物名称");
            return false;
        }
        if (wisdom_low_temperature1.length()==0){
            ToastUtils.showToast(this, "请填写适宜温度");
            return false;
        }
        if (wisdom_high_temperature1.length()==0){
            ToastUtils.showToast(this, "请填写适宜温度");
            return false;
        }
        if (wisdom_low_strength1.length()==0){
            ToastUtils.showToast(this, "请填写光照强度");
            return false;
        }
        if (wisdom_high_strength1.length()==0){
            ToastUtils.showToast(this, "请填写光照强度");
            return false;
        }
        if (wisdom_low_carbon_dioxide1.length()==0){
            ToastUtils.showToast(this, "请填写二氧化碳浓度");
            return false;
        }
        if (wisdom_high_carbon_dioxide1.length()==0){
            ToastUtils.showToast(this, "请填写二氧化碳浓度");
            return false;
        }
        if (wisdom_low_humidity1.length()==0){
            ToastUtils.showToast(this, "请填写适宜湿度");
            return false;
        }
        if (wisdom_high_humidity1.length()==0){
            ToastUtils.showToast(this, "请填写适宜湿度");
            return false;
        }
        return true;
    }


    private void showPop() {
        // The arrow image switches to the up icon before the popup for titlesList is built.
        arrow_img.setImageResource(R.mipmap.ic_back_top);
        ChargingPilePopWindow window = new ChargingPilePopWindow(this, arrow_img,
                titlesList, 90,getThemeColor());
        // A pick closes the popup, records the index used for mode 1's greenhouse id, and shows
        // the chosen name; the arrow returns to the down icon.
        window.setOnTagClickListener((position, tag) -> {
            if (window != null) {
                window.dismiss();
            }
            positions = position;
            wisdom_select_green_house.setText(tag.text);
            arrow_img.setImageResource(R.mipmap.ic_back_bottom);
        });
        // Closing without a pick also resets the arrow to the down icon.
        window.setOnDismissListener(() -> arrow_img.setImageResource(R.mipmap.ic_back_bottom));
    }


    /**
     * On failure, the loading state ends, a toggled use state is set back and the message is
     * shown. The screen stays open with its input, so the user can try again.
     */
    @Override
    public void onError(String message) {
        loadingFinished();
        // Only mode 2 changes the use status before sending, so only it is rolled back: a status
        // flipped from 0 to 1 returns to 0.
        if (identification == 2) {
            wisdomModel.setUseStatus(previousUseStatus);
        }
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onUpdate(WisdomModel wisdomModel) {
        // Ends the loading state, posts the returned model on the default EventBus for any
        // subscriber, then closes the screen.
        loadingFinished();
        EventBus.getDefault().post(wisdomModel);
        finish();
    }

    @Override
    public void onAdd(WisdomModel wisdomModel) {
        // Same as onUpdate: the added model is posted and the screen closes, so the form is never
        // reused after success.
        loadingFinished();
        EventBus.getDefault().post(wisdomModel);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_push_wisdom;
    }
}
