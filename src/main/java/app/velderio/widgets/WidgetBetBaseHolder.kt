/*
 * Base holder for bet widget rows. onBindView stores the item, binds the header, lets the subclass
 * configure the layout, resets the outcomes container, and then adds one view per outcome. The
 * metadata key "layout" picks the arrangement: "1-column" stacks outcomes vertically at full
 * width, and any other value lays them out horizontally with equal weights. A click posts sticky
 * StreamParams, built from the current payload, on the bus.
 */
package app.velderio.widgets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.belvevel.FeaturedWidgetRow
import app.elrevia.EnhancedOddsRow
import app.elrevia.BaseOutcomeRow
import app.elrevia.BaseOutcomeView
import viewholder.BaseViewHolder
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateMargins
import app.velderio.model.StreamParams
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.offers.FeaturedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.WidgetBetBaseRow

abstract class WidgetBetBaseHolder<T : WidgetBetBaseRow>(
    val view: View,
    protected val bus: Bus,
    protected val imageLoader: ImageLoader,
) : BaseViewHolder<T>(view), View.OnClickListener {
    protected val titleView by lazyFindView<TextView>(R.id.widgetTitle)
    val subtitleView by lazyFindView<TextView>(R.id.widgetSubtitle)
    protected val totalBetsView by lazyFindView<TextView>(R.id.totalBets)
    private val outcomesLayoutHolder by lazyFindView<LinearLayout>(R.id.outcomesLayout)
    val outcomesLayout: LinearLayout get() = outcomesLayoutHolder

    /**
     * Final, so every subclass posts the same data. A null sportDescription becomes an empty
     * string.
     */
    final override fun onClick(v: View) {
        val item = item as WidgetBetBaseRow
        val data = StreamParams(
            item.payload.sportIdFromUri,
            item.payload.sportDescription.orEmpty(),
            item.payload.meetingId,
            item.payload.eventId,
            item.payload.title,
            item.payload.uri
        )
        bus.postSticky(data)
    }

    abstract fun configureLayout()

    /**
     * Takes the first market's outcomes when markets is non-empty, otherwise payload.outcomes, and
     * adds nothing when that is null. FeaturedWidgetRow keeps only the first maxItems, so 5
     * outcomes with maxItems 3 give 3. EnhancedOutcome becomes an EnhancedOddsRow, FeaturedOutcome
     * a BaseOutcomeRow, and anything else a BaseOutcomeView.
     */
    open fun addOutcomes(item: T) {
        val outcomes =
            if (item.payload.markets?.isNotEmpty() == true) item.payload.markets[0].outcomes
            else item.payload.outcomes

        (if (item is FeaturedWidgetRow) {
            outcomes?.take(item.maxItems)
        } else {
            outcomes
        })?.forEach { o ->
            val v = when (o) {
                is EnhancedOutcome -> EnhancedOddsRow(
                    itemId,
                    context,
                    bus,
                    imageLoader,
                    bindingAdapterPosition,
                    -1,
                    outcome = o,
                    type = this.item.title,
                    sportId = this.item.payload.sportIdFromUri,
                    null
                )

                is FeaturedOutcome -> BaseOutcomeRow(
                    itemId,
                    context,
                    bus,
                    imageLoader,
                    bindingAdapterPosition,
                    -1,
                    outcome = o,
                    type = this.item.title,
                    sportId = this.item.payload.sportIdFromUri,
                    null
                )

                else -> {
                    BaseOutcomeView(
                        itemId,
                        context,
                        bus,
                        imageLoader,
                        bindingAdapterPosition,
                        outcome = o,
                        type = this.item.title,
                        sportId = this.item.payload.sportIdFromUri,
                    )
                }
            }
            // In "1-column" mode each outcome fills the width, with 15 above and below. Otherwise
            // width 0 with weight 1 splits the row equally, so three outcomes get a third each.
            if ("1-column" == item.metadata?.get("layout")) {
                v.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                v.setMargins(0, 15, 0, 15)
            } else {
                v.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                v.setMargins(0, 0, 0, 0)
            }
            outcomesLayout.addView(v)
        }
    }

    /**
     * setItem must run first, because bindHeader and addOutcomes read this.item. removeAllViews
     * clears the recycled holder's previous outcomes before new ones are added.
     */
    override fun onBindView(item: T) {
        setItem(item)
        bindHeader(item)
        configureLayout()

        val outcomeBottomMargin = context.resources.getDimension(R.dimen.d10).toInt()
        outcomesLayout.removeAllViews()
        outcomesLayout.orientation = if ("1-column" == item.metadata?.get("layout")) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }
        // Featured rows get the d10 margin on all four sides. Other rows change only top and
        // bottom, keeping their left and right margins.
        if (item is FeaturedWidgetRow) {
            outcomesLayout.setMargins(
                outcomeBottomMargin,
                outcomeBottomMargin,
                outcomeBottomMargin,
                outcomeBottomMargin
            )
        } else {
            outcomesLayout.updateMargins(top = outcomeBottomMargin, bottom = outcomeBottomMargin)
        }
        addOutcomes(item)
    }

    open fun bindHeader(item: T) {
        titleView.text = item.payload.title

        subtitleView.text = item.payload.subtitle
        // A zero or negative total shows an empty label.
        totalBetsView.text =
            if (item.payload.totalBets > 0) item.payload.totalBets
                .toString() else ""
    }
}
