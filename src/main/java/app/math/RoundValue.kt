package app.math

/** [value] rounded to the nearest whole number, halves up (Math.round). */
fun roundValue(value: Double): Long = Math.round(value)
