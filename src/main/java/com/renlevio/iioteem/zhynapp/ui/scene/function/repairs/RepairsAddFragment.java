/*
 * Builds the screen where a user files a repair request and sees their earlier requests. initView
 * creates the presenter, seeds one-entry area, city and province lists and the content and level
 * choices, pre-fills contact fields from saved user data, and asks the presenter for history. Taps
 * on each row open either a wheel picker or a text dialog that writes its choice back into the
 * row's TextView. The province, city and area pickers share the list fields and code fields, so
 * choosing a higher level resets the levels below it. Submitting runs checkData, asks for
 * confirmation and sends the form through the presenter, whose callbacks refresh the history list.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.RepairsHistoryAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.AddressModel;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces.RepairsAddView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RepairsAddFragment extends HttpFragment implements RepairsAddView {

    @BindView(R.id.repairs_add_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.repairs_add_grade_ll)
    LinearLayout llGrade;
    @BindView(R.id.repairs_add_content_ll)
    LinearLayout llContent;
    @BindView(R.id.repairs_add_grade_tv)
    TextView tvGrade;
    @BindView(R.id.repairs_add_content_tv)
    TextView tvContent;
    @BindView(R.id.repairs_add_province_ll)
    LinearLayout llProvince;
    @BindView(R.id.repairs_add_province_tv)
    TextView tvProvince;
    @BindView(R.id.repairs_add_city_ll)
    LinearLayout llCity;
    @BindView(R.id.repairs_add_city_tv)
    TextView tvCity;
    @BindView(R.id.repairs_add_area_ll)
    LinearLayout llArea;
    @BindView(R.id.repairs_add_area_tv)
    TextView tvArea;
    @BindView(R.id.repairs_add_address_ll)
    LinearLayout llAddress;
    @BindView(R.id.repairs_add_address_tv)
    TextView tvAddress;
    @BindView(R.id.repairs_add_contact_ll)
    LinearLayout llContact;
    @BindView(R.id.repairs_add_contact_tv)
    TextView tvContact;
    @BindView(R.id.repairs_add_phone_ll)
    LinearLayout llPhone;
    @BindView(R.id.repairs_add_phone_tv)
    TextView tvPhone;
    @BindView(R.id.repairs_add_btn)
    Button btnSub;

    private RepairsHistoryAdapter mAdapter;
    private List<String> contentData, levelData;
    private OptionsPickerView pvProvinceOptions, pvCityOptions, pvAreaOptions, pvCustomOptions;
    /**
     * These defaults match the codes given to the seeded entries in initProvince, initCity and
     * initArea, so checkData passes without the user opening any picker.
     */
    private String provinceCode = "1", cityCode = "2", areaCode = "3";
    private String areaNameChoose = "";
    /**
     * Filled only by the area picker's listener; areaNameChoosess, which upData sends, starts as
     * the saved county name from initArea.
     */
    private String areaCodess = "";
    private String areaNameChoosess = "";
    /**
     * Each province holds its city list and each city its area list; the pickers walk this tree
     * and swap cityData and areaData as the selection changes.
     */
    private List<AddressModel.Province> provinceData;
    private List<AddressModel.City> cityData;
    private List<AddressModel.Area> areaData;
    private RepairsPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs_add;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getData runs below, because getData calls it
        // directly.
        mPresenter = new RepairsPresenter();
        mPresenter.attachView(this);
        // The order matters: initCity links its city to the areaData list made here, and
        // initProvince links its province to the cityData list made by initCity, so running them
        // the other way round would link null lists.
        initArea();
        initCity();
        initProvince();
        initContent();
        initLevel();
        // Each saved value fills its row only when it is non-empty, so an empty saved value leaves
        // the layout's own text in place.
        if (!"".equals(AppUtil.getUserAddress(getActivity()))) {
            tvAddress.setText(AppUtil.getUserAddress(getActivity()));
        }
        if (!"".equals(AppUtil.getUserName(getActivity()))) {
            tvContact.setText(AppUtil.getUserName(getActivity()));
        }
        if (!"".equals(AppUtil.getMobilePhone(getActivity()))) {
            tvPhone.setText(AppUtil.getMobilePhone(getActivity()));
        }
        initRecyclerView();
        getData();
        // Only the button's background follows the scene type; a type not named in any case keeps
        // the layout's default background.
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case greenHouse:
            case husbandry:
            case watering:
            case aquaculture:
                btnSub.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_theme_color_capsule_org));
                break;
            case smartHome:
            case smartSchool:
                btnSub.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_theme_color_capsule_blue));
                break;
            case tea:
            case bamboo:
            case allElectric:
            case homestay:
                btnSub.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_theme_color_capsule));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads history each time the fragment is shown again; the null check skips the reload
        // if initView has not yet created the presenter.
        if (!hidden) {
            if (mPresenter != null) {
                getData();
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // The adapter binds itself to the RecyclerView, so no separate setAdapter call is needed.
        mAdapter = new RepairsHistoryAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @OnClick({R.id.repairs_add_grade_ll, R.id.repairs_add_content_ll,
            R.id.repairs_add_province_ll, R.id.repairs_add_city_ll, R.id.repairs_add_area_ll,
            R.id.repairs_add_address_ll, R.id.repairs_add_contact_ll, R.id.repairs_add_phone_ll,
            R.id.repairs_add_btn})
    public void OnClick(View view) {
        // A single click handler covers every row and the submit button; picker rows open wheel
        // pickers, and text rows open showDialog with their own input type and length limit.
        switch (view.getId()) {
            case R.id.repairs_add_grade_ll:
                gradeCustomOptionPickers(tvGrade, levelData);
                break;
            case R.id.repairs_add_content_ll:
                initCustomOptionPickers(tvContent, contentData);
                break;
            case R.id.repairs_add_province_ll:
                provinceOptionPickers();
                break;
            case R.id.repairs_add_city_ll:
                cityOptionPickers();
                break;
            case R.id.repairs_add_area_ll:
                areaOptionPickers();
                break;
            case R.id.repairs_add_address_ll:
                // The address allows multi-line input and at most 18 characters; the contact name
                // below allows 10 and the phone 11.
                showDialog("联系地址", tvAddress, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE, 18);
                break;
            case R.id.repairs_add_contact_ll:
                showDialog("联系人", tvContact, InputType.TYPE_CLASS_TEXT, 10);
                break;
            case R.id.repairs_add_phone_ll:
                showDialog("联系方式", tvPhone, InputType.TYPE_CLASS_PHONE, 11);
                break;
            case R.id.repairs_add_btn:
                // The confirmation dialog appears only after every field passes checkData, and
                // upData runs only when the user confirms.
                if (checkData()) {
                    DialogHelper.showPromptDialog(getContext(), getThemeColor(), "提交报修", "是否提交?",
                            "取消", "确认", new DialogHelper.OnClickListener() {
                                @Override
                                public void onClick() {
                                    upData();
                                }
                            });
                }
                break;

        }
    }

    private void initCustomOptionPickers(TextView view, List<String> childrenBeanXList) {
        // Builds a new single-column picker on every tap and stores it in pvCustomOptions, which
        // the finish and cancel listeners read at click time, so they act on the most recently
        // built picker.
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the selected row's index in the list passed in; options2 and
                // options3 are unused because the picker has one column.
                String item = childrenBeanXList.get(options1);
                view.setText(item);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers the select listener above with the current
                                // wheel position before the picker closes; cancel only closes it,
                                // so the TextView keeps its old text.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc")) //设置选中项文字颜色
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvCustomOptions.setPicker(childrenBeanXList);//添加数据源
        pvCustomOptions.show();

    }

    private void gradeCustomOptionPickers(TextView view, List<String> childrenBeanXList) {
        // Works like initCustomOptionPickers but also recolours the row: red for the item equal to
        // 非常紧急, gray for anything else, so choosing 一般 after the red item turns it gray again.
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = childrenBeanXList.get(options1);
                if (TextUtils.equals(item, "非常紧急")) {
                    view.setTextColor(Color.RED);
                } else {
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.textGray999));
                }
                view.setText(item);

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc")) //设置选中项文字颜色
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvCustomOptions.setPicker(childrenBeanXList);//添加数据源
        pvCustomOptions.show();

    }

    private void provinceOptionPickers() {

        try {
            // Reflection errors raised while building the picker are caught here and only printed,
            // so the picker simply does not appear.
            createOptionPickers(pvProvinceOptions, provinceData, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    AddressModel.Province province = provinceData.get(options1);
                    provinceCode = province.getProvinceCode();
                    // Choosing a province replaces cityData, then selects the first city and its
                    // first area, so the lower pickers always show options that belong to this
                    // province. An empty city or area list would make get(0) throw.
                    cityData = province.getCities();
                    tvProvince.setText(province.getProvinceName());

                    // Re-selecting the seeded province, for example, sets cityCode back to 2 and
                    // areaCode back to 3, because those are the codes of the only seeded city and
                    // area.
                    AddressModel.City city = cityData.get(0);
                    cityCode = city.getCityCode();
                    tvCity.setText(city.getCityName());

                    areaData = city.getAreas();
                    AddressModel.Area area = areaData.get(0);
                    areaCode = area.getAreaCode();
                    tvArea.setText(area.getAreaName());
                }
            });

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private void cityOptionPickers() {

        try {
            createOptionPickers(pvCityOptions, cityData, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Choosing a city replaces areaData and resets the area row to that city's
                    // first area, leaving the province untouched.
                    AddressModel.City city = cityData.get(options1);
                    cityCode = city.getCityCode();
                    areaData = city.getAreas();
                    tvCity.setText(city.getCityName());
                    AddressModel.Area area = areaData.get(0);
                    areaCode = area.getAreaCode();
                    tvArea.setText(area.getAreaName());
                }
            });

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private void areaOptionPickers() {

        try {
            createOptionPickers(pvAreaOptions, areaData, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // Stores the chosen area's code and name in the fields with the extra suffix;
                    // upData sends areaNameChoosess, so this name overrides the saved county name
                    // set in initArea.
                    AddressModel.Area area = areaData.get(options1);

                    areaCodess = area.getAreaCode();
                    areaNameChoosess = area.getAreaName();
                    tvArea.setText(area.getAreaName());
                }
            });

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by the province, city and area pickers. It builds a themed picker with the custom
     * finish and cancel layout, then loads the given list and shows it. The data list is untyped
     * because it holds Province, City or Area objects depending on the caller.
     */
    private void createOptionPickers(OptionsPickerView pvOptions, List data, OnOptionsSelectListener listener) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // With null or empty data the method returns before building anything, so the tap does
        // nothing and shows no message.
        if (data == null || data.size() == 0)
            return;
        // Only the passed-in reference is tested here; assigning it below changes only this local
        // parameter, which then serves the setPicker and show calls.
        if (pvOptions == null) {
            OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(getContext(), listener);
            pvBuilder.isDialog(false)//是否设置为对话框模式
                    .setTextColorCenter(getThemeColor()) //设置选中项文字颜色
                    .setOutSideCancelable(false);//点击外部dismiss

            OptionsPickerView pickerView = pvBuilder.build();
            // The layout is set on the builder after build() has already used the builder's
            // settings, which is why the reflective initView call below has to rebuild the views.
            pvBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    // The finish label takes the theme colour; the cancel label keeps the layout's
                    // own colour.
                    tvFinish.setTextColor(getThemeColor());
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listeners capture the local pickerView rather than a field, so
                            // each picker's buttons always control that same picker.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                }
            });

            // rebuild the picker's views so the custom layout set after build() takes effect
            Method initView = OptionsPickerView.class.getDeclaredMethod("initView", Context.class);
            initView.setAccessible(true);
            initView.invoke(pickerView, getContext());
            pvOptions = pickerView;
        }
        pvOptions.setPicker(data);//添加数据源
        pvOptions.show();
    }

    private void showDialog(String title, TextView view, int inputType, int maxLength) {
        // The EditText starts with the row's current text, so the user edits the existing value
        // instead of retyping it.
        EditText edt = new EditText(getContext());
        edt.setText(view.getText());
        edt.setInputType(inputType);
        // SpecialCharFilter runs before the length filter; for the phone row the length filter
        // cuts input at 11 characters.
        edt.setFilters(new InputFilter[]{new SpecialCharFilter(), new InputFilter.LengthFilter(maxLength)});
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage("\n")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK copies the text back even when it is empty, so the user can clear a
                        // row here and checkData will then reject it.
                        view.setText(edt.getText().toString());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setView(edt).create();
        alertDialog.show();
        // The buttons are recoloured after show() because AlertDialog.getButton returns null until
        // the dialog has been shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getThemeColor());
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getThemeColor());
    }

    /**
     * The checks run in form order and stop at the first failure, showing one toast per attempt.
     * With the default codes the location checks pass, so in practice the first failure is usually
     * an empty address, contact or phone.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(provinceCode)) {
            Toast.makeText(getContext(), "请输入省份", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(cityCode)) {
            Toast.makeText(getContext(), "请输入市", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(areaCode)) {
            Toast.makeText(getContext(), "请输入县（区）", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            Toast.makeText(getContext(), "请输入具体地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(tvContact.getText().toString())) {
            Toast.makeText(getContext(), "请输入联系人", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            Toast.makeText(getContext(), "请输入联系方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Trimming happens only for the format check; upData sends the phone text as displayed,
        // untrimmed.
        if (!AppUtil.validatePhone(tvPhone.getText().toString().trim())) {
            Toast.makeText(getContext(), "请输入正确的联系方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
        // The same "part" query is repeated in onSuccess so the list shows the new request after a
        // submit.
        mPresenter.getHistoryData("part");
    }

    private void initProvince() {
            provinceData = new ArrayList<>();
            AddressModel.Province province = new AddressModel.Province();
        // cityData was already filled by initCity, so this province links to the seeded city list.
        province.setCities(cityData);
        // Code 1 matches the default provinceCode, keeping the field and the seeded entry
        // consistent.
        province.setProvinceCode("1");
        province.setProvinceName("浙江省");
            provinceData.add(province);
            tvProvince.setText(province.getProvinceName());

    }

    private void initCity() {
        cityData = new ArrayList<>();
        AddressModel.City city = new AddressModel.City();
        // areaData was filled by initArea, so this city's area list is the one-entry list holding
        // the saved county.
        city.setAreas(areaData);
        city.setCityName("湖州市");
        city.setCityCode("2");
        cityData.add(city);
        tvCity.setText(city.getCityName());
    }

    /**
     * @title 初始化区县级数据
     */
    private void initArea() {
        areaData = new ArrayList<>();
        // The county name is read from AppUtil three times, for the field, the seeded Area and the
        // row text, which all start with the same value.
        areaNameChoosess = AppUtil.getCountryName(getActivity());
        AddressModel.Area area = new AddressModel.Area();
        area.setAreaName(AppUtil.getCountryName(getActivity()));
        // Code 3 matches the default areaCode.
        area.setAreaCode("3");
        areaData.add(area);
        tvArea.setText(AppUtil.getCountryName(getActivity()));

    }

    private void initContent() {
        contentData = new ArrayList<>();
        // One content option only, so the content picker always shows a single item.
        contentData.add("异常停复电");
    }

    private void initLevel() {
        levelData = new ArrayList<>();
        // The level order is the wheel order; gradeCustomOptionPickers compares the text of the
        // chosen item, not its position, when picking a colour.
        levelData.add("一般");
        levelData.add("非常紧急");
    }

    private void initList() {
        // Builds three fixed sample rows and replaces the adapter's data with them without
        // diffing.
        List<RepairsHistoryModel> data = new ArrayList<>();
        data.add(new RepairsHistoryModel(2, "功率过载", "2019年10月28日 15:22", "2019年10月29日 10:22"));
        data.add(new RepairsHistoryModel(3, "功率过载", "2019年10月28日 15:22", "2019年10月29日 10:22"));
        data.add(new RepairsHistoryModel(2, "功率过载", "2019年10月28日 15:22", "2019年10月29日 10:22"));
        mAdapter.setNewData(data);
    }

    private void upData() {
        // Province and city go out as fixed names rather than the selected codes; only the area
        // name, address, contact and phone come from the form.
        mPresenter.upData("浙江省", "湖州市", areaNameChoosess, tvAddress.getText().toString(), tvContact.getText().toString(), tvPhone.getText().toString());
    }

    private void clear() {
        tvProvince.setText("");
        // Setting the codes to null makes checkData reject the form until the pickers assign the
        // codes again.
        provinceCode = null;
        tvCity.setText("");
        cityCode = null;
        tvArea.setText("");
        areaCode = null;
        tvAddress.setText("");
        tvContact.setText("");
        tvPhone.setText("");
    }

    @Override
    public void setAddress(AddressModel model) {
        // Replaces the seeded province list, so later province picks read the cities and areas
        // supplied by this model.
        provinceData = model.getProvinces();
    }

    @Override
    public void onSuccess() {
        // Each presenter callback ends the loading state first, whether the result is success,
        // data, error or empty.
        loadingFinished();
        DialogHelper.showSuccessDialog(getContext(), "提交成功，稍后工作人员将与您联系");
        mPresenter.getHistoryData("part");
    }

    @Override
    public void setHistoryData(List<RepairsHistoryModel> data) {
        loadingFinished();
        // The new list goes through a diff callback, so the adapter updates only the rows that
        // changed instead of replacing the whole list.
        RepairsDiffCallback diffCallback = new RepairsDiffCallback(data);
        mAdapter.setNewDiffData(diffCallback);
    }

    @Override
    public void onError(String msg) {
        // Errors and empty results only end the loading state, so the history list keeps whatever
        // rows it showed before.
        loadingFinished();
    }

    @Override
    public void onEmpty() {
        loadingFinished();
    }

}
