/*
 * Fills a container with one view per bound row: an outcome view when the item is an OutcomeRow
 * that carries an outcome, otherwise a shimmer-coloured placeholder of market-list height. A new
 * child view is created on every bind and replaces whatever the container held. Enhanced outcomes
 * and plain outcomes get different view classes with different constructor inputs.
 */
package app.velderio.widgets

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.belvevel.OutcomeRow
import app.elrevia.BaseOutcomeView
import app.elrevia.JalveDorOutcomeView
import app.elrevia.EnhancedOutcomeItem
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import viewholder.BaseViewHolder
import app.recycler.Renderable

class OutcomeWidgetViewHolder(
    view: View?,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : BaseViewHolder<Renderable>(view) {

    private val container: FrameLayout by lazyFindView(R.id.row_container)
    /**
     * Both placeholder values are resolved from resources on first use only, then reused for later
     * binds.
     */
    private val placeholderColor: Int by lazyNone { ContextCompat.getColor(context, R.color.shimmer_default) }
    private val placeholderHeight: Int by lazyNone {
        context.resources.getDimension(R.dimen.market_outcome_list_height).toInt()
    }

    override fun onBindView(item: Renderable) {
        // Null both when the item is not an OutcomeRow and when its outcome is null; either case
        // takes the placeholder branch.
        val outcome = (item as? OutcomeRow)?.outcome

        val row: View =
            if (outcome != null) {
                // The cast cannot fail here, because a non-null outcome can only have come from an
                // OutcomeRow.
                with(item as OutcomeRow) {
                    // Enhanced outcomes get EnhancedOutcomeItem; every other outcome gets
                    // JalveDorOutcomeView.
                    if (outcome is EnhancedOutcome) {
                        EnhancedOutcomeItem(
                            fragmentId = getItemId(),
                            context = context,
                            bus = bus,
                            imageLoader = imageLoader,
                            outcome = outcome,
                            sportId = sportId
                        )
                    } else {
                        // Only this branch passes compact, while the enhanced item instead
                        // receives the holder's item id and the image loader.
                        JalveDorOutcomeView(
                            context = context,
                            bus = bus,
                            outcome = outcome,
                            sportId = sportId,
                            compact = compact
                        )
                    }
                }
            } else {
                // The placeholder is as wide as its parent and as tall as the market outcome list
                // dimension.
                FrameLayout(context).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(MATCH_PARENT, placeholderHeight)
                    setBackgroundColor(placeholderColor)
                }
            }

        // Old children are removed first, so the container ends up holding exactly one row.
        container.removeAllViews()
        with(row) {
            // Views of type BaseOutcomeView are added with full-width, content-height LinearLayout
            // params. Any other view keeps its own params, which for the placeholder are the
            // FrameLayout params set above.
            if (this is BaseOutcomeView) {
                container.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            } else {
                container.addView(row)
            }
        }
    }
}
