/*
 * Renders a market-type row with its title, a background and status icon chosen by whether the
 * mode is live, a more button when several market types exist, and one tappable label per
 * described period. Each bind collapses the row and rebuilds the period labels from scratch.
 * Tapping a period stores it as the row's selected period, collapses the row and posts the row
 * itself as a sticky bus event.
 */
package overview.holders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.overview.rows.MarketTypeRow
import app.recycler.Renderable
import colors.ColorResolver
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class MarketPeriodsHolder(
    view: View,
    val bus: Bus
) : BaseViewHolder<Renderable>(view) {

    private val marketBackground: View = itemView.findViewById(R.id.market_background)
    private val marketTitle: TextView = itemView.findViewById(R.id.market_title)
    private val periodsContainer: LinearLayout = itemView.findViewById(R.id.periods_container)
    private val moreButton: View = itemView.findViewById(R.id.more_button)
    private val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
    /**
     * Shared by every period label: zero width with weight 1 splits the container evenly, e.g.
     * three periods each take a third of the width.
     */
    private val periodLayoutParams =
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
    /**
     * Holds the labels created in the latest bind, in container order.
     */
    val periodViews = ArrayList<TextView>()
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onBindView(item: Renderable) {
        val row = item as MarketTypeRow
        // Every bind resets the expanded flag, so a rebound row starts collapsed.
        row.isExpanded = false
        val marketDescription = row.selectedMarketType.marketDescription

        marketTitle.text = marketDescription
        marketBackground.setBackgroundResource(
            if (row.mode == OverviewMode.OVERVIEW_LIVE)
                R.drawable.rectangle_gradient_e0_1c_5c_12
            else R.drawable.rectangle_gradient_81_89_a0_12
        )
        marketTitle.setTextColor(ColorResolver.getColor(context, R.color.primaryTextColor))
        statusIcon.setImageResource(
            if (row.mode == OverviewMode.OVERVIEW_LIVE)
                R.drawable.ic_in_play_color_24dp
            else R.drawable.starts_in_16dp
        )
        // The more button appears only when there is more than one market type; its click just
        // toggles the row's expanded flag and posts nothing.
        if (row.marketTypesList.size > 1) {
            moreButton.makeVisible()
            moreButton.setOnClickListener { row.isExpanded = !row.isExpanded }
        } else {
            moreButton.makeGone()
        }

        // Clearing the container and the list first stops labels from earlier binds piling up when
        // the holder is reused.
        periodsContainer.removeAllViews()
        periodViews.clear()

        // Periods without a description are skipped, e.g. descriptions "1st", null and "2nd"
        // produce two labels.
        row.selectedMarketType.getPeriods()
            .filter { it.periodDescription != null }
            .forEach { marketTypePeriod ->
                val v = layoutInflater.inflate(R.layout.layout_market_type_period_item, null)
                val periodTV = v.findViewById<TextView>(R.id.marketPeriodItemTV)
                periodTV.text = marketTypePeriod.periodDescription
                highlightPeriod(periodTV, row, marketTypePeriod.periodDescription)
                periodTV.setOnClickListener {
                    row.selectedPeriod = marketTypePeriod
                    row.isExpanded = false
                    bus.postSticky(row)
                }
                periodViews.add(periodTV)
                periodsContainer.addView(v, periodLayoutParams)
            }
    }

    /**
     * The period whose description equals the selected period's gets primary colour and bold, all
     * others secondary colour and normal weight. Matching is by description, so periods sharing a
     * description are highlighted together.
     */
    fun highlightPeriod(view: TextView, row: MarketTypeRow, periodDescription: String?) {
        if (row.selectedPeriod.periodDescription == periodDescription) {
            view.setTextColor(ColorResolver.getColor(context, R.color.primaryTextColor))
            view.setTypeface(view.typeface, Typeface.BOLD)
        } else {
            view.setTextColor(ColorResolver.getColor(context, R.color.secondaryTextColor))
            view.setTypeface(view.typeface, Typeface.NORMAL)
        }
    }
}
