package app.cashier

/** The device's wall clock as the app's merged module classes hand it out (app.util2.MiscUtils). */
interface ClockSource {
    fun currentTimeMillis(): Long
}
