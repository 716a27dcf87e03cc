package player

/** The player whose bet-refresh state MiscHelpers is built from. */
class ExoPlayer2 {
    /** The state a bets refresh is in. */
    class RefreshBetsState
}
