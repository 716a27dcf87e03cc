/*
 * Formats the salary's starting and ending amounts as currency text. Both present gives "start -
 * end", one present gives that amount alone, and neither gives an empty string. Any exception
 * while formatting also yields an empty string. The object below forwards to the extension
 * unchanged.
 */
package account.format

import account.details.SalaryDetails
import app.format.formatWholeCurrency

fun SalaryDetails.formatPriceRange(isoCode: String): String {
    // The properties are copied into locals so the null checks below can smart-cast them to
    // non-null values.
    val startingSalary1 = startingSalary
    val endingSalary1 = endingSalary
    // Catching every Exception means a bad isoCode or amount produces an empty string instead of a
    // crash.
    return try {
        when {
            startingSalary1 != null && endingSalary1 != null -> {
                "%s - %s".format(
                    formatWholeCurrency(startingSalary1, isoCode),
                    formatWholeCurrency(endingSalary1, isoCode)
                )
            }

            else -> startingSalary1?.let {
                startingSalary1?.let { it1 -> formatWholeCurrency(it1, isoCode) }
            } ?: endingSalary1?.let {
                formatWholeCurrency(endingSalary1, isoCode)
            } ?: ""
        }
    } catch (e: Exception) {
        ""
    }
}

/** The same range text for callers that name the formatter (the salary list, the details screen). */
object PriceRangeFormatter {
    fun formatPriceRange(range: SalaryDetails, currency: String): String = range.formatPriceRange(currency)
}
