package scoreboard.model

import player.PlayerState

/**
 * Wraps one player state; the reference is never reassigned.
 */
class ScoreboardStateHolder(val state: PlayerState)
