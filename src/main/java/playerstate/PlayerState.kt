package playerstate

/**
 * Where the floating (picture-in-app) player stands. PlayerServiceConnector branches on the
 * ordinals: 0 starts the player once bound; 1 to 4 stop the service when the screen unbinds, while
 * a floating or full-screen player keeps running.
 */
enum class PlayerState {
    WAITING, STARTED, BINDING_FLOATING, BINDING_FULL_SCREEN, FIXED, FLOATING, FULL_SCREEN,
    // The stream's own playback states (event header, virtual sports header), after the ones
    // above so that their ordinals stay.
    INITIALISING, PLAYING, SWITCHING, FAILED, ERROR
}
