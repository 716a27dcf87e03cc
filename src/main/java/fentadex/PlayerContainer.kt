/*
 * Holds the player service, the player view and the containers, and moves the view between
 * parents. attachToContainer removes the service overlay, detaches the view from whatever parent
 * it has and adds it to container. playerService must be assigned before either method runs.
 */
package fentadex

import android.view.View
import android.view.ViewGroup
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import com.evdavio.feature.floatingvideoplayer.ui.views.VideoPlayerView

class PlayerContainer {

    lateinit var playerService: PlayerService
    var playerView: VideoPlayerView? = null
    var container: ViewGroup? = null
    var fallbackContainer: ViewGroup? = null

    fun attachToContainer(): Boolean {

        playerService.removeOverlay()
        detachFromParent()
        detachFromParent()

        container?.addView(playerView)

        // Returns false when no container is set, and the view is then left without a parent.
        return container != null
    }

    fun detachFromParent() {
        val view: View? = playerView
        val parent = view?.parent as? ViewGroup
        if (view != null && parent != null) {
            parent.removeView(view)
        }
    }
}
