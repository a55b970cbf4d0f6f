/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.view.OptionsPickerView.
 * Written from the project's callers: up to three option wheels, either linked (each level's list
 * depends on the choice above it, setPicker) or independent (setNPicker); returnData() or the
 * confirm button hands the chosen indexes to the OnOptionsSelectListener. With setLayoutRes the
 * given layout is shown above the wheels and passed to the CustomListener; otherwise a bar with
 * cancel and confirm buttons is built in code.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked = true;
    private final int[] selected = new int[3];
    private NumberPicker[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initView(options.context);
    }

    /** Builds the panel from the current options (again, when called again). */
    private void initView(Context context) {
        initViews();
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(createTitleBar(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                }
            }));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = createWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[level] = newVal;
                    refreshWheels();
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row);
        refreshWheels();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refreshWheels();
    }

    /** Three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refreshWheels();
    }

    /** Calls the OnOptionsSelectListener with the wheels' current indexes. */
    public void returnData() {
        for (int i = 0; i < 3; i++) {
            selected[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
        }
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null here; the library passes the view given to
            // show(View), if any.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }

    private void refreshWheels() {
        fill(0, items1);
        List<?> level2 = nItems2;
        if (linked) {
            level2 = items2 != null && selected[0] < items2.size() ? items2.get(selected[0]) : null;
        }
        fill(1, level2);
        List<?> level3 = nItems3;
        if (linked) {
            level3 = items3 != null && selected[0] < items3.size() && items3.get(selected[0]) != null
                    && selected[1] < items3.get(selected[0]).size() ? items3.get(selected[0]).get(selected[1]) : null;
        }
        fill(2, level3);
    }

    private void fill(int level, List<?> items) {
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            selected[level] = 0;
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        selected[level] = Math.max(0, Math.min(selected[level], texts.length - 1));
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected[level]);
    }
}
