/*
 * Checks whether a string is 8–18 digits, or 7–17 digits followed by x or X.
 */
package net.obveza.safety.mvp.utils

import java.util.regex.Pattern

object PatternUtils {
    val TAG = "PatternUtils"

    val ID_REGEX = "^(\\d{8,18}|\\d{7,17}[xX])\$"

    /**
     * 判断身份证是否合法
     * @param str 身份证号
     * @return true 如果str合法
     */
    fun checkIDNumber(str: String): Boolean {
        // The pattern is compiled again on each call, and the whole string must match.
        return Pattern.compile(ID_REGEX, Pattern.CASE_INSENSITIVE).matcher(str).matches()
    }

}
