/*
 * Replaces every line value in a text with the first number-like token found in the line change's
 * market description, and returns an empty string for null input. For example, with the
 * description "Over 2.5 Goals", the text "Over 1.5" becomes "Over 2.5".
 */
package app.quatalio

import com.evdavio.apiclient.data.models.common.LineChangeModel
import java.util.function.UnaryOperator

class LineChangeTextUpdater(val lineChange: LineChangeModel) : UnaryOperator<String?> {

    override fun apply(s: String?): String {
        val newString = lineChange.marketDescription
        val patternLine = "(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])"
        val lineRegex = patternLine.toRegex()
        val regResult = lineRegex.find(newString)
        return if (regResult != null) {
            val newLine = regResult.value
            s?.replace(lineRegex, newLine) ?: ""
        } else {
            s ?: ""
        }
    }
}
