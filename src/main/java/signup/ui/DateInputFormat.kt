/*
 * Holds a date pattern and its delimiter character.
 */
package signup.ui

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char,
) {
    /**
     * For example, "dd/MM/yyyy" with '/' gives "ddMMyyyy".
     */
    val patternWithoutDelimiters: String = patternWithDelimiters
        .replace(delimiter.toString(), "")
}
