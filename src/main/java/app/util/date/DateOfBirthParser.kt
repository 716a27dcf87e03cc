/*
 * Parses a date of birth with the default locale's day-month-year pattern, returning null when the
 * text does not match it.
 */
package app.util.date

import android.text.format.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

fun parseDateOfBirth(dateOfBirthFormatted: String) = try {
    var pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMMyyyy")
    // The filter drops every non-letter, slashes included, so dd/MM/yyyy becomes ddMMyyyy and only
    // unseparated input such as 24121990 parses.
    pattern = pattern
        .replace('.', '/')
        .replace('-', '/')
        .filter { it.isLetter() }

    LocalDate.parse(dateOfBirthFormatted, DateTimeFormatter.ofPattern(pattern))
} catch (err: DateTimeParseException) {
    null
}
