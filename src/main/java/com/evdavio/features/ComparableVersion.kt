package com.evdavio.features

import java.util.regex.Pattern

class ComparableVersion(private val appVersion: String) : Comparable<String> {
    override fun compareTo(other: String): Int {
        var result = 0
        val pattern = "^[0-9]+(\\.[0-9]+)*$"
        if (!Pattern.compile(pattern).matcher(appVersion).matches() || !Pattern.compile(pattern)
                        .matcher(other)
                        .matches()
        ) {
            return result
        }
        val currentVersion = appVersion.split(".")
        val currentCompared = other.split(".")
        for (count in 0 until DEFAULT_COMPAR_RANGE) {
            if (parseSegment(count, currentVersion) < parseSegment(count, currentCompared)) {
                result = -1
                break
            }
            if (parseSegment(count, currentVersion) > parseSegment(count, currentCompared)) {
                result = 1
                break
            }
        }
        return result
    }

    // Missing segments count as 0
    private fun parseSegment(count: Int, currentVersion: List<String>): Int {
        return currentVersion.getOrNull(count)?.toInt() ?: 0
    }

    companion object {
        private const val DEFAULT_COMPAR_RANGE = 3
    }
}
