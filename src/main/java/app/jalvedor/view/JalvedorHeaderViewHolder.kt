/*
 * Fills the two header text views. Value rows put their left and right values into the title and
 * subtitle. Any other item must be a JalvedorHeaderRow, whose title and subtitle are shown in the
 * header text color.
 */
package app.jalvedor.view

import android.view.View
import app.recycler.Renderable
import obnetro.JalvedorHeaderRow
import colors.tintColor
import databinding.BetslipHeaderBinding
import viewholder.BaseViewHolder

/**
 * Typed on any Renderable, but the bind casts and throws unless the item is a JalvedorHeaderRow.
 */
class JalvedorHeaderViewHolder(itemView: View) : BaseViewHolder<Renderable>(itemView) {

    private val binding = BetslipHeaderBinding.bind(itemView)
    private val textColor = context.tintColor(R.color.jalvedorHeaderTextColor)

    override fun onBindView(item: Renderable) {
        // Value rows return before any color is set, so they keep whatever text color the views
        // last had.
        if (item is obnetro.JalvedorValueRow) {
            binding.jalvedorHeaderTitle.text = item.leftValue
            binding.jalvedorHeaderSubtitle.text = item.rightValue
            return
        }
        // Any other Renderable fails here with a ClassCastException.
        val headerItem = item as JalvedorHeaderRow

        with(binding) {
            jalvedorHeaderTitle.setTextColor(textColor)
            jalvedorHeaderSubtitle.setTextColor(textColor)
            jalvedorHeaderTitle.text = headerItem.title
            jalvedorHeaderSubtitle.text = headerItem.subtitle
        }
    }

}
