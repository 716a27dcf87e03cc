/*
 * Renders a featured coupon row as two labelled columns of outcome views, on top of the
 * event-level coupon holder's header, layout, badge and decoration steps. The header is bound by
 * the parent and then loses its subtitle. addOutcomes rebuilds both columns from the payload's
 * markets on every bind. It creates one TitledOutcomeRow per outcome, sharing the holder's bus and
 * image loader, and sends each to the left or right column by its index within its market.
 */
package app.velderio.widgets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.belvevel.PlaceholderFeaturedRow
import app.elrevia.TitledOutcomeRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins

class FeaturedWidgetViewHolder(
    view: View,
    bus: Bus,
    imageLoader: ImageLoader
) : EventLevelCouponHolder<PlaceholderFeaturedRow>(view, bus, imageLoader) {

    private val titleLeft: TextView by lazyFindView(R.id.text_view_title_left)
    private val titleRight: TextView by lazyFindView(R.id.text_view_title_right)
    private val leftOutcomes: LinearLayout by lazyFindView(R.id.feature_left)
    private val rightOutcomes: LinearLayout by lazyFindView(R.id.feature_right)

    override fun bindHeader(item: PlaceholderFeaturedRow) {
        super.bindHeader(item)
        // The inherited subtitle is hidden for every featured row, after the parent has bound the
        // rest of the header.
        subtitleView.makeGone()
    }

    override fun addOutcomes(item: PlaceholderFeaturedRow) {
        val model = item.payload

        // Precondition: headers must hold at least two entries, or this indexing throws.
        titleLeft.text = model.headers[0]
        titleRight.text = model.headers[1]

        // Clearing first keeps a rebound holder from piling new outcome views on top of those from
        // earlier items.
        leftOutcomes.removeAllViews()
        rightOutcomes.removeAllViews()

        // Example: markets with outcomes [A, B, C] and [D, E] put A and D in the left column and
        // B, C and E in the right one.
        model.markets.forEach { market ->
            market.outcomes.forEachIndexed { index, outcome ->
                TitledOutcomeRow(
                    fragmentId = getItemId(),
                    context = context,
                    bus = bus,
                    imageLoader = imageLoader,
                    fatherPositionInList = bindingAdapterPosition,
                    positionInSubList = -1,
                    outcome = outcome,
                    selectionsHandlerKey = "FeaturedWidget",
                    sportId = this.item.payload.sportIdFromUri,
                    sourceTag = null
                ).apply {
                    // The row's own click listener is removed and the row becomes the listener of
                    // its inner frame, so only taps on the frame reach it.
                    setOnClickListener(null)
                    outcomeFrameLayout.setOnClickListener(this)
                    val subtitleView = findViewById<TextView>(R.id.text_view_subtitle)
                    // Only a market's first outcome can show a subtitle, and only the first entry
                    // of its list; every other outcome hides the subtitle view.
                    if (index == 0 && this.outcome.jalvedorSubtitles.isNotEmpty()) {
                        subtitleView.makeVisible()
                        subtitleView.text = this.outcome.jalvedorSubtitles[0]
                    } else {
                        subtitleView.makeGone()
                    }
                    // A zero width with weight 1 leaves the row's width to LinearLayout's weight
                    // distribution inside its column.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    // Runs after the new layout params are assigned, so the zero margins act on
                    // the params just created.
                    setMargins(0, 0, 0, 0)
                    // the first outcome of each market goes to the left column, the rest to the right
                    if (index == 0) {
                        leftOutcomes.addView(this)
                    } else {
                        rightOutcomes.addView(this)
                    }
                }
            }
        }
    }

    /**
     * item is stored first because addOutcomes reads this.item for the sport id; badges and
     * decorations are applied after the content.
     */
    override fun onBindView(item: PlaceholderFeaturedRow) {
        this.item = item
        bindHeader(item)
        configureLayout()
        addOutcomes(item)
        bindBadges(item)
        updateDecorations()
    }
}
