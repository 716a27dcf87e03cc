/*
 * Handles clicks on list items and list controls. actionType picks the branch, and both target and
 * payload are cast to the types that branch expects. Branch 0 reports a chosen market type and
 * closes the dialog. Branch 1 shortens a legs list and hides the clicked control. Every other
 * value asks a show-more row to collapse.
 */
package app.clicklisteners

import android.view.View
import app.pelladex.legs.PellaDexLegsPresenter
import app.pelladex.legs.LegsHelper
import app.pelladex.ui2.ShowMoreViewHolder2
import app.binding6.ProgressListBinding
import app.livedata.extensions.makeGone
import renderables.ShowMoreRenderable
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.MarketTypesListDialogFragment
import events.MarketTypeSelectedEvent

class ListItemClickListener(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                target as MarketTypesListDialogFragment
                // The event is posted before dismiss, while the fragment's bus, mode and sportId
                // are still in use.
                target.bus.post(MarketTypeSelectedEvent(target.mode, target.sportId, payload as MarketTypeModel))
                target.dismiss()
            }

            1 -> {
                target as PellaDexLegsPresenter
                val adapter = target.legsAdapter
                    ?: throw IllegalArgumentException("Required value was null.")
                adapter.submitList(
                    when {
                        // With more than three legs, only the first two are turned into items. For
                        // example, 5 legs show 2, and the count below is 3. With three legs or
                        // fewer, the list is submitted unchanged.
                        target.legs.size > 3 ->
                            with(LegsHelper) { target.legs.take(2).toLegItems() }

                        else ->
                            target.legs
                    }
                )
                val count = target.legs.size - 2
                with(LegsHelper) { (payload as ProgressListBinding).setShowMoreCount(count) }
                // The clicked view is hidden after the list is submitted. v!! throws on a null
                // view.
                makeGone(v!!)
            }

            else -> {
                target as ShowMoreViewHolder2
                when {
                    // showLess runs only for a position above zero. Position zero or a negative
                    // position does nothing.
                    target.adapterPosition > 0 ->
                        (payload as ShowMoreRenderable).showLess.invoke()

                    else -> Unit
                }
            }
        }
    }
}
