/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.view.TimePickerView.
 * Written from the project's callers: wheels for the date fields chosen by setType (year, month,
 * day, hour, minute, second), starting at the current time and kept within setRangDate; the
 * confirm button hands the date to the OnTimeSelectListener, cancel calls the cancel listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** Field values; the month is 1-based as shown. */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = fieldValue(now, i);
        }
        initViews();
        contentContainer.addView(createTitleBar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
            }
        }));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = createWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[field] = newVal;
                    refreshLimits();
                }
            });
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row);
        refreshLimits();
    }

    private void returnData() {
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i].getValue();
        }
        if (mPickerOptions.timeSelectListener != null) {
            Calendar date = new GregorianCalendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            // The view argument is always null here; the library passes the view given to
            // show(View), if any.
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }

    private static int fieldValue(Calendar calendar, int i) {
        return i == 1 ? calendar.get(Calendar.MONTH) + 1 : calendar.get(FIELDS[i]);
    }

    /** Sets each wheel's bounds from the range and the fields above it, keeping values inside. */
    private void refreshLimits() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = 1900;
                    max = 2100;
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    max = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (atStart) {
                min = Math.max(min, fieldValue(start, i));
            }
            if (atEnd) {
                max = Math.min(max, fieldValue(end, i));
            }
            if (max < min) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(values[i], max));
            atStart = atStart && values[i] == fieldValue(start, i);
            atEnd = atEnd && values[i] == fieldValue(end, i);
            String[] texts = new String[max - min + 1];
            for (int k = 0; k < texts.length; k++) {
                texts[k] = (min + k) + LABELS[i];
            }
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
            wheel.setDisplayedValues(texts);
            wheel.setValue(values[i]);
        }
    }
}
