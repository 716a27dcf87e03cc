package tasks

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import playerstate.PlayerState

/**
 * Run on the UI thread by EventLevelPresenter's stream details callback for a DASH or HLS stream:
 * the event page's player (PlayerService, bound by the page) gets the url, the Widevine licence url
 * and the token, and is fixed in the page, as the virtual sports header does with its stream.
 * Nothing starts while the page is gone or the service is not yet connected.
 */
class StreamStartTask(
    private val url: String?,
    private val presenter: EventLevelPresenter,
    private val drmUrl: String?,
    private val token: String?,
) : Runnable {
    override fun run() {
        val page = presenter.view as? EventLevelFragment ?: return
        val host = page.player.service?.controller?.playerHost ?: return
        // The player restarts playback only when it leaves WAITING for FIXED with a url set.
        page.player.setPlayer(PlayerState.WAITING)
        host.url = url
        host.licenseUrl = drmUrl
        host.token = token
        page.player.setPlayer(PlayerState.FIXED)
    }
}
