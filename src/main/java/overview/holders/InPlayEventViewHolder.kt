/*
 * Renders an ItemGroupRow as an in-play event card. Its collapsed state and position in the group
 * decide the background, the divider and the bottom padding. It then fills the market title, event
 * subtitle and odds text. Every bind rebuilds the header column, and the guideline position
 * depends on how many headers were added. Match-betting coupons with empty outcomes show a single
 * title view instead of headers.
 */
package overview.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.enums.ItemLocation
import app.format.TimeFormat24
import app.format.formatOrEmpty
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.overview.rows.ItemGroupRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.EventTemplateBaseViewHolder
import app.recycler.Renderable
import java.util.Date

class InPlayEventViewHolder(view: View, bus: Bus, condensed: Boolean) : EventTemplateBaseViewHolder<Renderable>(view, bus, condensed) {

    private val container: View = view.findViewById(R.id.container)
    private val titleText: TextView = view.findViewById(R.id.tvMarket)
    private val subtitleText: TextView = view.findViewById(R.id.tvDescriptionValue)
    private val oddsText: TextView = view.findViewById(R.id.tvOddsValue)
    private val divider: View = view.findViewById(R.id.separator)
    private val marketsLayout: LinearLayout = view.findViewById(R.id.ll_event_markets)
    private val guideline: Guideline = view.findViewById(R.id.guideline)
    /**
     * getDimension returns pixels as a float and toInt truncates it, so 12.75 becomes 12. This
     * padding goes under single, first and qualifying last cards.
     */
    private val dividerPadding = context.resources.getDimension(R.dimen.event_card_divider_top_margin).toInt()

    /**
     * Fetched once per holder and reused for every inflation during binding.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // Clicks anywhere on the item view go to this holder's inherited onClick.
        view.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        // Any other row type throws ClassCastException here.
        val group: ItemGroupRow = item as ItemGroupRow

        bindItem(group)

        val collapsed = group.isCollapsed
        // Padding is reset first because a recycled holder keeps its earlier padding; only three
        // branches below add bottom padding back.
        container.setPadding(0, 0, 0, 0)

        // An expanded row always uses the default background and a visible divider, whatever its
        // location.
        if (!collapsed) {
            this.divider.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.ripple_market_item_default)
        } else {
            val barDividerVisibility = View.GONE
            val itemLocation: ItemLocation = group.itemLocation
            if (itemLocation == ItemLocation.SINGLE) {
                divider.visibility = barDividerVisibility
                container.setBackgroundResource(R.drawable.ripple_market_item_default_single)
                container.setPadding(0, 0, 0, dividerPadding)
            } else if (itemLocation == ItemLocation.FIRST) {
                divider.visibility = barDividerVisibility
                container.setBackgroundResource(R.drawable.ripple_market_item_default_first)
                container.setPadding(0, 0, 0, dividerPadding)
            } else if (itemLocation == ItemLocation.MIDDLE) {
                divider.visibility = View.VISIBLE
                container.setBackgroundResource(R.drawable.ripple_market_item_default)
            } else if (itemLocation == ItemLocation.LAST && group.isLast) {
                divider.visibility = View.VISIBLE
                container.setBackgroundResource(R.drawable.ripple_market_item_default_last)
                container.setPadding(0, 0, 0, dividerPadding)
            } else {
                divider.visibility = View.VISIBLE
                container.setBackgroundResource(R.drawable.ripple_market_item_default)
            }
        }

        val eventData = group.eventData

        // Widget cards never show the divider; this overrides whatever the branches above set.
        if (eventData.isWidget) {
            divider.makeGone()
        }

        val marketDescription = eventData.marketDescription

        // An empty market description hides the title instead of showing a blank line.
        if (marketDescription.isNotEmpty()) {
            titleText.text = marketDescription
            titleText.makeVisible()
        } else {
            titleText.makeGone()
        }

        val eventDescription = eventData.eventDescription

        // Only the group's first row appends a time, giving "description - live label" or
        // "description - formatted time". Later rows show the description alone.
        if (group.isFirst) {
            val time = if (eventData.showLiveOnTitle) context.getString(R.string.live) else Date(eventData.time).formatOrEmpty(TimeFormat24.instance)
            subtitleText.text = String.format("%s - %s", eventDescription, time)
        } else {
            subtitleText.text = eventDescription
        }

        // Rows with a header hide the odds text.
        if (group.hasHeader) {
            oddsText.makeGone()
        } else {
            oddsText.text = eventData.subtitle
            oddsText.makeVisible()
        }

        var headersCount = 0
        val eventHeaders = eventData.eventHeaders

        // Views are cleared on every bind, or a recycled holder would pile up headers from earlier
        // rows.
        marketsLayout.removeAllViews()

        val isMatchBettingMarket =  listOf("template_c", "template_c3").contains(eventData.couponName)

        // A status of exactly 1 counts as suspended; any other value does not.
        val isMarketSuspended = eventData.marketStatus == 1

        val isEmptyOutcomes = eventData.isEmptyOutcomes

        // A matching coupon with empty outcomes and an unsuspended market gets one placeholder
        // view. Headers are drawn only if outcomes exist or the market is suspended. Any other
        // case leaves the layout empty and the guideline as it was.
        if (isMatchBettingMarket && isEmptyOutcomes && !isMarketSuspended) {
            // Passing the parent with attachToRoot false gives the inflated view a parent context
            // without attaching it; it is added below with explicit params.
            val view = inflater.inflate(R.layout.coupon_title_view, marketsLayout, false)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.default_line_height), 1f)
            marketsLayout.addView(view, params)
            guideline.setGuidelinePercent(0.63f)
        } else if (eventHeaders != null && (!isEmptyOutcomes || isMarketSuspended)) {
            for (header in eventHeaders) {
                // Inflated with a null parent, so the XML root layout params are ignored and
                // explicit params are set below.
                val oddTextView = inflater.inflate(R.layout.tv_event_odd_item, null) as TextView
                oddTextView.text = header
                // No line limit and no ellipsis, so long header text wraps in full.
                oddTextView.maxLines = Integer.MAX_VALUE
                oddTextView.ellipsize = null
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                marketsLayout.addView(oddTextView, params)
                headersCount++
            }

            // One header puts the guideline at 0.63; two or more, or an empty header list, put it
            // at 0.52.
            if (headersCount == 1) {
                guideline.setGuidelinePercent(0.63f)
            } else {
                guideline.setGuidelinePercent(0.52f)
            }

            // Each header has weight 1, so this gives equal shares: three headers take a third
            // each. An empty list gives a weight sum of 0.
            marketsLayout.weightSum = headersCount.toFloat()
        }
    }

    /**
     * This card shows no indicator.
     */
    override fun setIndicator(indicator: String?) {
    }

    /**
     * This card shows no status comment.
     */
    override fun setStatusComment(status: String?, comment: String) {
    }
}
