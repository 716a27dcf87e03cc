package countdown

/** A count of pending steps and the [listener] that is told once the last one is done. */
class CountdownHolder(var count: Int, val listener: Listener) {
    fun interface Listener {
        fun onCountdownFinished()
    }

    /** One pending step of a countdown. */
    class Entry
}
