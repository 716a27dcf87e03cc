package app.util

/** A time span in milliseconds, rounded to the nearest whole millisecond. */
fun roundMillis(millis: Float): Int = Math.round(millis)
