/*
 * Mutable holder for current and requested player state, a controller and a service connector;
 * every field starts null.
 */
package fentadex

import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerServiceConnector
import app.gesture.FentaDexController
import playerstate.PlayerState

class FentaDexState {
    var playerState: PlayerState? = null
    var requestedState: PlayerState? = null
    var connection: FentaDexController? = null
    var serviceConnector: PlayerServiceConnector? = null
}
