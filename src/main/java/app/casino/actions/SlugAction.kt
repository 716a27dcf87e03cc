/*
 * Action that hands the stored slug to the view's showTitle, if the view is still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class SlugAction(view: CasinoGameLaunchActivity, val slug: String) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.showTitle(slug)
    }
}
