/*
 * Action that asks the still-reachable view to show an image for the stored name and lobby type.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import parcel.LobbyType

class LobbyAction(view: CasinoGameLaunchActivity, val name: String, val lobbyType: LobbyType) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.showImage(name, lobbyType)
    }
}
