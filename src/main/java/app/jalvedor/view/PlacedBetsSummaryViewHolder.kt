/*
 * Binds a placed-bets summary row into two text lines: an on-this-bet returns line and a
 * total-returns line. Construction checks three child views, reporting the first missing one. Only
 * the two text views are kept in the binding. The bound amount is the constant zero, not a value
 * read from the item. Subclasses call this bind first and then override parts of the layout.
 */
package app.jalvedor.view

import databinding.ItemPlacedBetsSummaryBinding
import viewholder.BaseViewHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.format.formatCurrency
import obnetro.JalvedorEmptyRow
import util.MathUtils

open class PlacedBetsSummaryViewHolder(itemView: View) :
    BaseViewHolder<JalvedorEmptyRow>(itemView) {

    val binding: ItemPlacedBetsSummaryBinding

    init {
        // Look up the required child views; the first missing one is reported
        var id = R.id.second_text
        val secondText = ViewBindings.findChildViewById<TextView>(itemView, id)
        var bound: ItemPlacedBetsSummaryBinding? = null
        if (secondText != null) {
            id = R.id.first_text
            val firstText = ViewBindings.findChildViewById<TextView>(itemView, id)
            if (firstText != null) {
                id = R.id.returns_container
                // The returns container is only checked for presence; the binding keeps just the
                // two text views.
                if (ViewBindings.findChildViewById<LinearLayout>(itemView, id) != null) {
                    bound = ItemPlacedBetsSummaryBinding(itemView as FrameLayout, secondText, firstText)
                }
            }
        }
        if (bound == null) {
            val resourceName = itemView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
    }

    override fun onBindView(item: JalvedorEmptyRow) {

        // With combined fixed at 0.0, the first line always shows zero formatted with no currency.
        val combined = 0.0

        binding.firstText.text = context.getString(
            R.string.jalvedor_on_this_bet_returns_txt,
            formatCurrency(combined, null)
        )

        // Total Returns text
        val roundedreturns = MathUtils.round(combined * 100) / 100.0

        // Zero rounded to hundredths is 0.0, which passes the at-or-below-zero test, so the
        // total-returns line always shows the N/A string.
        val txtTotalReturns = if (roundedreturns <= 0.0) {
            context.getString(R.string.jalvedor_na)
        } else {
           formatCurrency(combined, null)
        }

        binding.secondText.text = context.getString(
            R.string.jalvedor_total_returns_x,
            txtTotalReturns
        )

    }
}
