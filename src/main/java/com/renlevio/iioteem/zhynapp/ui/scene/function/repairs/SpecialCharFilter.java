/*
 * An input filter that removes every character except ASCII letters, digits and CJK unified
 * ideographs from typed or pasted text, so "a-b 1" becomes "ab1".
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpecialCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String speChat = "[^a-zA-Z0-9\u4E00-\u9FA5]";//只能输入字母、数字、汉字
        Pattern pattern = Pattern.compile(speChat); // 要用compile判断
        Matcher matcher = pattern.matcher(source);//source填入
        return matcher.replaceAll("") // 将你输入的特殊字符串 替换为 ""; 即不显示
                .trim(); // 去除空格
    }
}
