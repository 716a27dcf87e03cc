package app.analytics3

import playerstate.PlayerState

/** Told each time the floating video player changes state (started, fixed, full screen...). */
interface FullScreenHandler {
    fun onStateChanged(state: PlayerState)
}
