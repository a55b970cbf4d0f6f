package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A day picker of three wheels: year ("2024年"), month ("03月") and day ("05日"), opened on today.
 * The listener gets the three indexes; the callers read the entries from list, list2 and list3.
 */
public class SelectTimeOptionPicker {

    public static List<String> list = new ArrayList<>();
    public static List<String> list2 = new ArrayList<>();
    public static List<String> list3 = new ArrayList<>();

    private static final int YEARS = 10;

    public static void initTimeOptionPicker(Context context, OnOptionsSelectListener listener, int color) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        list.clear();
        list2.clear();
        list3.clear();
        for (int y = year - YEARS + 1; y <= year; y++) {
            list.add(y + "年");
        }
        for (int m = 1; m <= 12; m++) {
            list2.add(String.format(Locale.US, "%02d月", m));
        }
        for (int d = 1; d <= 31; d++) {
            list3.add(String.format(Locale.US, "%02d日", d));
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, listener)
                .setTextColorCenter(color)
                .build();
        picker.setNPicker(list, list2, list3);
        picker.setSelectOptions(YEARS - 1, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) - 1);
        picker.show();
    }
}
