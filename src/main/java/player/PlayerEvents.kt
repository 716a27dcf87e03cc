package player

/** The player's own listeners. */
object PlayerEvents {
    interface Listener {
        /** The playback state changed to [state]. */
        fun onStateChanged(state: Int)
    }
}
