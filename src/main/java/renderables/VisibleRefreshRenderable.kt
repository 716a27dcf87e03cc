/*
 * Carries the visible and refresh callbacks for card_contextual_visible_refresher and no other
 * state.
 */
package renderables

import app.callbacks3.SwitchFunction0
import app.di.providers5.DismissCallback
import app.recycler.Renderable

class VisibleRefreshRenderable(
    val visible: DismissCallback,
    val refresh: SwitchFunction0
) : Renderable {
    override val renderableId: Int = R.layout.card_contextual_visible_refresher
}
