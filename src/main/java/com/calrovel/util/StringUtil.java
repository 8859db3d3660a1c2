package com.calrovel.util;

import java.util.regex.Pattern;

/**
 * 手机号、密码的格式校验
 */
public class StringUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUM = Pattern.compile("^[0-9]+$");
    private static final Pattern CHAR = Pattern.compile("^[a-zA-Z]+$");
    /**
     * 密码：至少 6 位字母、数字或英文符号（不含空格、中文）
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,}$");

    private StringUtil() {
    }

    /**
     * 是否为正确的手机号
     */
    public static boolean judgePhoneNums(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 是否为纯数字
     */
    public static boolean rexCheckNum(String str) {
        return str != null && NUM.matcher(str).matches();
    }

    /**
     * 是否为纯字母
     */
    public static boolean rexCheckChar(String str) {
        return str != null && CHAR.matcher(str).matches();
    }

    /**
     * 是否为允许的密码（长度和字符）
     */
    public static boolean rexCheckPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
