/*
 * Static helpers that validate account names, passwords and mobile numbers with regular
 * expressions, remove whitespace, and format counts with Chinese unit suffixes.
 */
package com.dorratec.novel.util;

import anet.channel.util.StringUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    ////验证用户帐号的规则：由英文字母(字母区分大小写)、数字组成，长度是4~16位的字符
    private static final String USER_ACCOUNT_REGEX = "^[a-zA-Z0-9]{4,16}$";

    //用户密码的正则，至少6个词， 由数字、 字母组成
    private static final String PWD_STRENGTH_REGEX = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,})$";

    /**
     * Matches exactly 11 digits, the first of which is 1.
     */
    public static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    //判断账号是否符合规则
    public static boolean checkUserAccount(String useraccount) {
        if (useraccount != null) {
            // The pattern is compiled on every call. Accounts must be 4 to 16 ASCII letters or
            // digits, with no other characters.
            Pattern accountPr = Pattern.compile(USER_ACCOUNT_REGEX);
            Matcher accountMa = accountPr.matcher(useraccount);
            return accountMa.matches();
        } else {
            return false;
        }
    }

    //判断密码是否符合规则
    public static boolean checkUserPwd(String userpwd) {
        if (userpwd != null) {
            // The lookaheads require at least one digit and one ASCII letter somewhere in the
            // text. Other characters are allowed, and the length must be 6 or more.
            Pattern passWordPr = Pattern.compile(PWD_STRENGTH_REGEX);
            Matcher passWordMa = passWordPr.matcher(userpwd);
            return passWordMa.matches() ? true : false;
        } else {
            return false;
        }
    }

    /**
     * 验证手机号格式
     */
    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    /**
     * @param input 输入值
     * @return 是否匹配正则
     */
    public static boolean isMatch(final String regex, final CharSequence input) {
        // Null or empty input returns false before any matching. Pattern.matches requires the
        // whole input to match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /**
     * The \s* alternative also matches empty strings, but replaceAll with an empty replacement
     * still removes every whitespace run.
     */
    private static final Pattern PATTERN = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * 移除所有空白字符，空白字符串返回 null
     */
    public static final String trimAll(String str) {
        // Blank or null input returns null, not an empty string.
        if (StringUtils.isNotBlank(str)) {
            Matcher m = PATTERN.matcher(str);
            return m.replaceAll("");
        } else {
            return null;
        }
    }

    /**
     * 格式化数字
     */
    public static String formatCountUnit(int num) {
        // "0.#" keeps at most one decimal. For example, 12345 gives 1.2万, 1500 gives 1.5千, 250
        // gives 2.5百, 10000 gives 1万, and 99 or any negative number is returned as plain digits.
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        if (num >= 10000) {
            // 处理大于等于万的情况
            return decimalFormat.format(num / 10000.0) + "万";
        } else if (num >= 1000) {
            // 处理大于等于千的情况
            return decimalFormat.format(num / 1000.0) + "千";
        } else if (num >= 100) {
            // 处理大于等于百的情况
            return decimalFormat.format(num / 100.0) + "百";
        } else {
            // 处理小于百的情况
            return String.valueOf(num);
        }
    }
}
