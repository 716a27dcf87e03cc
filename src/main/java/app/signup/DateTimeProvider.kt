package app.signup

import java.time.LocalDate
import javax.inject.Inject

class DateTimeProvider @Inject constructor() {
    /**
     * Wall-clock milliseconds since the epoch; it moves if the device clock changes.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Today's date in the system zone, for the age rules. */
    fun now(): LocalDate = LocalDate.now()
}
