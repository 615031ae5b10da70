/*
 * Checks that a string is exactly eleven digits, starting with 1 followed by a digit from 3 to 9.
 */
package com.normero.chargerbaby.common.utils;

import java.util.regex.Pattern;

public class PhoneUtils {
    public static boolean isMobileNumber(String phone) {
        String pattern = "^(1[3-9])\\d{9}$";
        return Pattern.matches(pattern, phone);
    }
}
