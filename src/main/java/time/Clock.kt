package time

/** The app's clock; AppComponent builds it on top of its one wall-clock [source]. */
class Clock(val source: TimeSource)
