package com.renlevio.iioteem.zhynapp.utils;

/**
 * Password rules.
 */
public class PwdCheckUtil {

    /** True when the password holds at least two of: upper-case letters, lower-case letters, digits. */
    public static boolean isLetterDigit(String str) {
        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            }
        }
        return (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) >= 2;
    }
}
