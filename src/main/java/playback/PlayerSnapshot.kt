package playback

/** The player's state at one moment; [state] is its playback state (idle, buffering, ready, ended). */
class PlayerSnapshot(val state: Int)
