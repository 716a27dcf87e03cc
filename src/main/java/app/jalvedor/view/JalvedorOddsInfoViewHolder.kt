/*
 * Builds two styled lines for an empty jalvedor row. The first is the bets-placed label followed
 * by a formatted amount, with the label part in bold. The second is a potential-return message
 * that holds either that amount or the not-applicable text. Both lines take their amount from the
 * local totalReturnsAmount, and subclasses reuse the protected binding and label.
 */
package app.jalvedor.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import app.format.formatCurrency
import obnetro.JalvedorEmptyRow
import databinding.BetslipOddsInfoBinding
import util.MathUtils
import viewholder.BaseViewHolder

open class JalvedorOddsInfoViewHolder(itemView: View) :
        BaseViewHolder<JalvedorEmptyRow>(itemView) {
    protected val binding = BetslipOddsInfoBinding.bind(itemView)
    protected val betsPlacedLabel: String = context.getString(R.string.betsPlaced)

    override fun onBindView(item: JalvedorEmptyRow) {
        val totalReturnsAmount: Double = 0.0
        binding.betsPlacedText.text = SpannableStringBuilder(betsPlacedLabel).apply {
            append(context.getString(R.string.jalvedor_header_betsPlacedValue, formatCurrency(totalReturnsAmount, null)))
            setSpan(StyleSpan(Typeface.BOLD), 0, betsPlacedLabel.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val totalReturnsToDisplayText = if (MathUtils.round(100 * totalReturnsAmount) / 100.0 <= 0.0) context.getString(R.string.notApplicable)
        else formatCurrency(totalReturnsAmount, null)

        val message = context.getString(R.string.potential_return_for_reach_spin, totalReturnsToDisplayText)
        // Finds where the inserted amount starts inside the formatted message. Only the text
        // before it is made bold, so the amount itself stays plain.
        val startSpanIndex = message.indexOf(totalReturnsToDisplayText)
        val finalText = SpannableStringBuilder(message).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, startSpanIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.potentialReturnText.text = finalText
    }

}
