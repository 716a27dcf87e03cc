package app.signup

import javax.inject.Inject

class DateTimeProvider @Inject constructor() {
    /**
     * Wall-clock milliseconds since the epoch; it moves if the device clock changes.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
