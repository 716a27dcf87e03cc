/*
 * Action that reports the token to the view as missing when it is an empty string and as valid
 * otherwise.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class TokenCheckAction(view: CasinoGameLaunchActivity, val token: String) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        if (token.isEmpty())
            view.onTokenMissing()
        else
            view.onTokenValid()
    }
}
