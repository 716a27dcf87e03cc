package util

object RegexUtils {
    /** True when the whole input matches the pattern. */
    @JvmStatic
    fun regexMatches(regex: String, inputString: String): Boolean = Regex(regex).matches(inputString)
}
