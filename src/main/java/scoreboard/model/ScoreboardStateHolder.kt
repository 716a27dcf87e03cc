/*
 * Wraps one player state, adding no behaviour of its own.
 */
package scoreboard.model

import playerstate.PlayerState

class ScoreboardStateHolder(val state: PlayerState)
