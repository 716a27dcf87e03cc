/*
 * Binds an outcome row's label and sub-label and switches its look on the highlighted flag. When
 * highlighted, the indicator view is shown and the highlight background is used. Otherwise the
 * indicator is hidden and the stroke background is set.
 */
package app.sports.rows

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.adapters.rows.HighlightableOutcomeRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class HighlightRowHolder(itemView: View) : BaseViewHolder(itemView) {
    private val layoutHolder: LinearLayout by lazyFindView(R.id.highlightLayout)
    private val titleHolder: TextView by lazyFindView(R.id.highlight_title)
    private val detailHolder: TextView by lazyFindView(R.id.highlight_detail)
    private val indicatorHolder: View by lazyFindView(R.id.indicator)

    public override fun onBindView(item: Renderable) {
        val highlightableOutcomeRow = item as HighlightableOutcomeRow
        titleHolder.text = highlightableOutcomeRow.label
        detailHolder.text = highlightableOutcomeRow.subLabel
        indicatorHolder.updateVisibility(highlightableOutcomeRow.highlighted)
        // Both branches set a background, so a recycled holder never keeps the previous row's
        // background.
        if (!highlightableOutcomeRow.highlighted) {
            layoutHolder.setBackgroundResource(R.drawable.share_bet_send_stroke_background)
        } else {
            layoutHolder.setBackgroundResource(R.drawable.outcome_highlight_background)
        }
    }
}
