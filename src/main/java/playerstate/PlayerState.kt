package playerstate

/**
 * Where the floating (picture-in-app) player stands. Code branches on the ordinals, so the order
 * is theirs: PlayerServiceConnector re-applies STARTED (0, the service's first state) once bound,
 * stops the service on unbind at 1 to 4 (an error or a player in the page) while a floating or
 * full-screen player keeps running, and on binding at 7 (BINDING_FULL_SCREEN, the full-screen
 * screen opening) takes a FIXED player over; the pages show their video placeholder and hide the
 * tooltip at 2 to 4 (the player in the page: waiting, binding to float, fixed).
 */
enum class PlayerState {
    STARTED, ERROR, WAITING, BINDING_FLOATING, FIXED, FLOATING, FULL_SCREEN, BINDING_FULL_SCREEN,
    // The stream's own playback states (event header), after the ones above so that their
    // ordinals stay.
    INITIALISING, PLAYING, SWITCHING, FAILED
}
