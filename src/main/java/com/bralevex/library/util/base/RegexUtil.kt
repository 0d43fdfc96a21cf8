/*
 * Extracts numeric substrings with regular expressions: the first positive number in a text, or
 * every match of a given pattern in order.
 */
package com.bralevex.library.util.base

import java.util.regex.Pattern

object RegexUtil {

    /**
     * 从字符串中取第一个有效数字
     */
    fun findFirstNumber(source:String):String?{
        // No sign is captured, so "-3" yields "3"; "0.05" matches the second branch, and a bare
        // "0" never matches.
        val match = Regex("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])").find(source)
        return match?.let {
            match.value
        }
    }

    fun getMatches(regex: String?, input: CharSequence?): List<String>? {
        if (input == null || regex == null) {
            return emptyList()
        }
        val matches: MutableList<String> = ArrayList()
        val matcher = Pattern.compile(regex).matcher(input)
        while (matcher.find()) {
            val group = matcher.group()
            matches.add(group)
        }
        return matches
    }

}
