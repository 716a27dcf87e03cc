/*
 * Exposes the bound player service's controller: the floating player's state, the gesture state,
 * and a setter that passes a new player state to the controller's transition.
 */
package app.fentadex

import casino.dao.ResultDispatchLambda
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerServiceConnector
import app.analytics3.FullScreenHandler
import playerstate.PlayerState

class PlayerConnection : PlayerServiceConnector() {

    var serviceListener: ResultDispatchLambda? = null

    /**
     * These getters return null while no service or controller is present, and setPlayer then does
     * nothing.
     */
    val player: PlayerState?
        get() = service?.controller?.floatingState?.playerState

    val controls: FullScreenHandler?
        get() = service?.controller?.gestureState

    fun setPlayer(playerState: PlayerState?) {
        service?.controller?.transition(playerState)
    }
}
