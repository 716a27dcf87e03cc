/*
 * Action that tells the view the token is missing when it is empty, and otherwise calls the view's
 * retry.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class TokenUnlockAction(view: CasinoGameLaunchActivity, val token: String) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        if (token.isEmpty()) view.onTokenMissing() else view.retry()
    }
}
