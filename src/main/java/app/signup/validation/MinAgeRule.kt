/*
 * Passes when the date of birth falls on or before the day exactly years before today, that is,
 * when the person is at least years old.
 */
package app.signup.validation

import app.signup.DateTimeProvider
import app.util.date.parseDateOfBirth
import java.time.ZoneId

class MinAgeRule(
    private val years: Int,
    errorMessage: String? = null
) : ListStyleLocal<Int>(errorMessage) {

    private val dateTimeProvider = DateTimeProvider()

    override suspend fun check(value: String?): Boolean {
        // A null value or an unparseable date fails.
        val str = value ?: return false
        val date = parseDateOfBirth(str)
            ?: return false
        val now = dateTimeProvider.now()
        val minDate = now.atStartOfDay(ZoneId.systemDefault()).minusYears(years.toLong())
        val dobDate = date.atStartOfDay(ZoneId.systemDefault())
        // With years = 18, someone who turns 18 today passes, and someone who turns 18 tomorrow
        // fails.
        return dobDate.isEqual(minDate) || dobDate.isBefore(minDate)
    }
}
