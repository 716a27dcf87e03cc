/*
 * Action that passes tag, slug and name, in that order, to the view's showSummary if the view is
 * still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity

class TaggedSlugAction(view: CasinoGameLaunchActivity, val tag: String, val slug: String, val name: String) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.showSummary(tag, slug, name)
    }
}
