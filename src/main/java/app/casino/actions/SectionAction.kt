/*
 * Action that passes the stored section string to the view's showMessage when the view is still
 * reachable.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class SectionAction(view: CasinoGameLaunchActivity, val section: String) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.showMessage(section)
    }
}
