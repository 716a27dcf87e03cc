/*
 * Action that tells the view the token is missing when it is empty, and otherwise sets the view's
 * timer to the stored value.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class TokenTimedAction(view: CasinoGameLaunchActivity, val token: String, val value : Long) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        if (token.isEmpty()) view.onTokenMissing() else view.setTimer(value)
    }
}
