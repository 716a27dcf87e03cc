/*
 * Binds a multiple-bet summary row into the placed-bets detail layout. Construction finds six
 * required child views and fails fast if any is missing. Binding then fills the multiple's name,
 * odds, stake, returns and total stake. It also builds a fresh nested list of the row's
 * selections. Odds text depends on three flags from the row: unavailable, fractional or decimal.
 * Amounts that round to zero or below show the N/A string.
 */
package app.jalvedor.view

import databinding.ItemPlacedBetsDetailBinding
import viewholder.BaseViewHolder
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.livedata.extensions.updateVisibility
import app.format.formatCurrency
import app.recycler.Renderable
import obnetro.JalvedorMultipleSummaryRow
import obnetro.PlacedBetData
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.jalvedor.ui.view.BetInfoView
import util.MathUtils

/**
 * Declared for any Renderable, but onBindView casts to JalvedorMultipleSummaryRow. Any other row
 * type throws ClassCastException.
 */
class ListItemViewHolder(itemView: View) : BaseViewHolder<Renderable>(itemView) {

    val binding: ItemPlacedBetsDetailBinding

    init {
        // Look up the required child views; the first missing one is reported
        var id = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, id)
        var bound: ItemPlacedBetsDetailBinding? = null
        if (recyclerView != null) {
            id = R.id.odds
            val odds = ViewBindings.findChildViewById<BetInfoView>(itemView, id)
            if (odds != null) {
                id = R.id.placed_returns
                val placedReturns = ViewBindings.findChildViewById<BetInfoView>(itemView, id)
                if (placedReturns != null) {
                    id = R.id.stake
                    val stake = ViewBindings.findChildViewById<BetInfoView>(itemView, id)
                    if (stake != null) {
                        id = R.id.total_returns
                        val totalReturns = ViewBindings.findChildViewById<BetInfoView>(itemView, id)
                        if (totalReturns != null) {
                            id = R.id.multiple_name
                            val multipleName = ViewBindings.findChildViewById<TextView>(itemView, id)
                            if (multipleName != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here with ClassCastException rather
                                // than the missing-view error.
                                bound = ItemPlacedBetsDetailBinding(
                                    itemView as ConstraintLayout,
                                    recyclerView,
                                    odds,
                                    placedReturns,
                                    stake,
                                    totalReturns,
                                    multipleName
                                )
                            }
                        }
                    }
                }
            }
        }
        if (bound == null) {
            val resourceName = itemView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
    }

    override fun onBindView(item: Renderable) {

        val row = item as JalvedorMultipleSummaryRow
        val billing = binding

        // The placed-returns line is shown only for each-way bets.
        billing.placedReturns.updateVisibility(row.isEachWay, false)

        val view = billing.multipleName

        view.text = row.multipleName

        // Each-way multiples get " - " and the each-way label appended to the name already set
        // above.
        if (row.isEachWay) {
            view.text =
                view.text.toString() + " - " + context.getString(R.string.jalvedor_multiple_way)
        }

        val listItem = billing.odds

        listItem.title.text = context.getText(R.string.jalvedor_odds_formatted_label)

        val processAndSanitize: Boolean = row.isUnavailable
        val secondMessage: String = row.secondaryOdds
        // When the row is unavailable, odds show N/A regardless of the fractional flag or the odds
        // text.
        if (processAndSanitize) {
            listItem.message.text = context?.getString(R.string.jalvedor_na)
        } else {
            if (row.isFractional) {
                val value: String = row.oddsText
                // The span length comes from the formatted primary odds alone. If formatOddsText
                // returns a 3-character string, characters 0 to 2 get the hint colour, and the
                // space plus decimal-equivalent text after them keep the default colour.
                val split = row.mibeTra.formatOddsText(value).length
                val builder = SpannableString(
                    row.mibeTra.formatOddsText(
                        value
                    ) + " " + context.getString(R.string.jalvedor_decium_equivalent_odds_txt, row.mibeTra.formatOddsText(secondMessage))
                )
                val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_hint))
                builder.setSpan(span, 0, split, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                listItem.message.text = builder
            } else {
                val value: String = row.oddsText
                // In the decimal branch, an empty oddsText shows N/A instead of calling
                // formatDisplayValue.
                if (value.length > 0) {
                    listItem.message.text = row.mibeTra.formatDisplayValue(row.decimalOdds, value)
                } else {
                    listItem.message.text = context?.getString(R.string.jalvedor_na)
                }
            }
        }
        // The odds line stays visible if the row is unavailable or secondaryOdds is non-empty. A
        // decimal-odds row with empty secondaryOdds therefore hides it even when its message was
        // set.
        listItem.updateVisibility(processAndSanitize || secondMessage.length > 0, false)

        val stake: Double = row.stake
        val currency: String? = row.currency

        // The stake is scaled to hundredths through MathUtils.round before the check. Any result
        // at or below zero, negatives included, shows N/A instead of a formatted amount.
        val stakeText: String = if (MathUtils.round(stake * 100) / 100.0 <= 0.0) {
            context.getString(R.string.jalvedor_na)
        } else {
            formatCurrency(row.stake, currency)
        }

        val detailedItem = billing.stake

        detailedItem.title.text = context.getString(R.string.jalvedor_stake_txt)
        detailedItem.message.text = stakeText

        val returns: Double = row.potentialReturns

        // Potential returns use the same hundredths check as the stake. The result goes into the
        // placed-returns line, which is visible only for each-way rows.
        val returnsText: String = if (MathUtils.round(returns * 100) / 100.0 <= 0.0) {
            context.getString(R.string.jalvedor_na)
        } else {
            formatCurrency(row.potentialReturns, currency)
        }

        val listItem1 = billing.placedReturns

        listItem1.title.text = context.getString(R.string.jalvedor_returns_txt)
        listItem1.message.text = returnsText


        val listItem3 = billing.totalReturns

        // This line is titled with the total-stake string and shows row.totalStake, formatted in
        // the row's currency without a zero check.
        listItem3.title.text = context.getString(R.string.my_bets_total_stake_text)

        // Both branches set the drawables because holders are reused. Without the clearing branch,
        // a non-enhanced row bound into a holder last used for an enhanced one would keep the coin
        // icon.
        if (row.isEnhanced) {
            listItem3.message.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(listItem3.context, R.drawable.ic_titanium_coin),
                null,
                null,
                null
            )
        } else {
            listItem3.message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        listItem3.message.text = formatCurrency(row.totalStake, currency)


        val collection = row.selections
        // Capacity is the selection count when selections is a Collection, otherwise 10 as a
        // starting size.
        val destination = ArrayList<PlacedSingleBetItem>(if (collection is Collection<*>) collection.size else 10)
        val iterator = collection.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Each selection is wrapped in PlacedBetData, then in a PlacedSingleBetItem that
            // shares the row's mibeTra and currency.
            val single = PlacedBetData(item)
            val placedSingleBetItem = PlacedSingleBetItem(
                single,
                row.mibeTra,
                row.currency,
                true
            )
            destination.add(placedSingleBetItem)
        }

        val collection1 = destination
        val view1 = billing.recyclerView

        // Every bind replaces the layout manager and adapter with new instances, so no list state
        // carries over between rows. Item animation is turned off for the nested list.
        view1.itemAnimator = null
        view1.layoutManager = LinearLayoutManager(view1.context)
        val adapter = PlacedBetsSingleAdapter(PlacedBetsDiffCallback())
        adapter.submitList(collection1)
        val adapter1 = adapter

        view1.adapter = adapter1
    }
}
