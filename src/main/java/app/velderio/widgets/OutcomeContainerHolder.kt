/*
 * Builds a fresh outcome view on each full bind and makes it the only child of a ConstraintLayout
 * container. The view class depends on whether the outcome is an EnhancedOutcome and on the row's
 * timestamp. A row that is not an OutcomeRow2, or has no outcome, gets a grey fixed-height
 * placeholder. Payload binds skip the rebuild and only tell the existing child, when it is a
 * BaseOutcomeView, which outcome's price changed.
 */
package app.velderio.widgets

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.belvevel.OutcomeRow2
import app.elrevia.BaseOutcomeView
import app.elrevia.EnhancedOfferBetButton
import app.elrevia.EnhancedRaceOutcomeItem
import app.elrevia.UpcomingRaceRow
import app.elrevia.UpcomingRacesOutcomeView
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import app.pricing.events.PriceEvent
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

class OutcomeContainerHolder(view: View?, private val bus: Bus, private val imageLoader: ImageLoader) :
    BaseViewHolder<Renderable>(view) {

    private val container by lazyFindView<ConstraintLayout>(R.id.containerProxy)

    private val placeholderHeight by lazyNone {
        context.resources.getDimensionPixelSize(R.dimen.betContainerFetchingHeight)
    }
    private val placeholderColor by lazyNone {
        ContextCompat.getColor(context, R.color.grey20)
    }

    override fun onBindView(rowItem: Renderable) {
        val outcomeRow2 = rowItem as? OutcomeRow2
        val outcome = outcomeRow2?.outcome

        // Timestamps other than 200 and 364 give the race-style views, and those two values give
        // the button or row views; within each pair, an EnhancedOutcome picks the enhanced
        // variant. For example, timestamp 364 with a plain outcome yields UpcomingRaceRow.
        val inflateView = outcomeRow2?.let { outcomeRow2 ->
            outcome?.let {
                val timestamp = outcomeRow2.timestamp
                val enabled = outcomeRow2.isEnabled
                if (timestamp != 200L && timestamp != 364L) {
                    when (it) {
                        is EnhancedOutcome -> EnhancedRaceOutcomeItem(itemId, context, bus, imageLoader, it, enabled, timestamp)
                        else -> UpcomingRacesOutcomeView(itemId, context, bus, imageLoader, it, enabled, timestamp)
                    }
                } else {
                    when (it) {
                        is EnhancedOutcome -> EnhancedOfferBetButton(itemId, context, bus, imageLoader, it, enabled, timestamp, "")
                        else -> UpcomingRaceRow(itemId, context, bus, imageLoader, it, enabled, timestamp, null)
                    }
                }
            }

        } ?: FrameLayout(context).apply {
            // The placeholder fills the width, takes its height from betContainerFetchingHeight
            // and uses the grey20 colour.
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, placeholderHeight)
            setBackgroundColor(placeholderColor)
        }

        // Clearing first keeps exactly one child, which the payload path reads as child 0.
        container.removeAllViews()
        // Only UpcomingRacesOutcomeView gets explicit match-parent width and wrap-content height;
        // other views are added with whatever params they already carry.
        when (inflateView) {
            is UpcomingRacesOutcomeView -> container.addView(inflateView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            else -> container.addView(inflateView)
        }
    }

    override fun onBindView(rowItem: Renderable, payloads: MutableList<Any?>) {
        // A non-empty payload list updates in place only when a child exists; an empty list or an
        // empty container falls back to a full rebind. Payloads other than PriceEvent.UpdatePrice,
        // and children that are not BaseOutcomeView, are ignored.
        if (payloads.isNotEmpty() && container.childCount != 0) {
            val outcomeBeter = container.getChildAt(0)
            for (payload in payloads) {
                if (outcomeBeter is BaseOutcomeView && payload is PriceEvent.UpdatePrice) {
                    outcomeBeter.onOutcomeUpdated(payload.outcomeId)
                }
            }
        } else
            onBindView(rowItem)
    }
}
