/*
 * Single-bet holder that shows odds struck through in a faded colour and adds a decimal odds text
 * for enhanced rows. It also shows an in-play label only when the row is settled. Binding first
 * runs the parent's onBindView and then fills the extra views.
 */
package app.jalvedor.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import colors.ColorResolver
import app.livedata.extensions.lazyFindView
import obnetro.JalvedorSingleRow
import obnetro.EnhancedJalvedorSingleRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

class OddsViewHolder(itemView: View, bus: Bus) : JalvedorSingleBetViewHolder(itemView, bus) {

    val decimalOddsView by lazyFindView<TextView>(R.id.decimal_odds)
    val inPlay2View by lazyFindView<TextView>(R.id.in_play2)

    /**
     * Every odds string gets a strikethrough and a darkOpacity65 colour over its whole length
     * before it goes into the spinner adapter. No drop-down layout is set here.
     */
    override fun createOddsAdapter(odds: LinkedHashSet<String>): ArrayAdapter<*> {
        val oddsCollection = odds.map {
            val span = SpannableString(it)
            span.setSpan(StrikethroughSpan(), 0, it.length, 0)
            val color = ColorResolver.resolve(context, R.color.darkOpacity65)
            span.setSpan(ForegroundColorSpan(color), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            span
        }

        val fractionalOddsAdapter: ArrayAdapter<*> = ArrayAdapter(context, R.layout.item_quick_bet_spinner, oddsCollection.toTypedArray())
        return fractionalOddsAdapter
    }

    override fun onBindView(item: JalvedorSingleRow) {
        super.onBindView(item)
        // Only EnhancedJalvedorSingleRow items update decimalOddsView. For other rows the text is
        // left as it was, which can be a value from an earlier bind.
        val temp = (item as? EnhancedJalvedorSingleRow)
        if (temp != null) {
            decimalOddsView.text = MibeTra.formatOddsText(temp.enhancedOdd)
        }
        // The label is visible only when isSettled is true and gone otherwise.
        inPlay2View.visibility = if (item.isSettled.not()) {
           View.GONE
        }else{
            View.VISIBLE
        }
    }
}
