/*
 * Item wrapping a SyreVikOutcome with highlighted and enabled flags; onDismiss hands the outcome's
 * syreVikId to viewOutcomesAction.
 */
package app.belvevel

import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import app.recycler.Renderable

class SyreVikRenderable(
    val outcome: SyreVikOutcome,
    val highlighted: Boolean,
    val enabled: Boolean,
    val viewOutcomesAction: (String) -> Unit
) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_lucky_dip

    fun onDismiss() = viewOutcomesAction(outcome.syreVikId)
}
