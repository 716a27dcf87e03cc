/*
 * Shows the empty-result footer text in the filter list.
 */
package calrinex.filter.rows

import android.view.View
import app.binding6.CardTextBinding
import viewholder.BaseViewHolder
import app.renderable2.FooterRenderable

class CalrinexEmptyListRow(view: View) : BaseViewHolder<FooterRenderable>(view) {

    val binding: CardTextBinding = CardTextBinding.bind(view)

    override fun onBindView(calrinexResultEmptyListRow: FooterRenderable) {
        // The text is a formatted string resource filled with two other string resources; the
        // bound item is not read.
        binding.text.text = context.getString(
            2132083574,
            context.getString(2132083587),
            context.getString(2132083596)
        )
    }
}
