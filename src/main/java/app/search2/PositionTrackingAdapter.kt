/*
 * Row adapter that tells game rows the position they were bound at.
 */
package app.search2

import app.casino.rows3.BaseGameRow
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import rows.SpanAwareRowAdapter
import viewholder.BaseViewHolder

class PositionTrackingAdapter(
    commonRowFactory: CommonRowFactory
) : SpanAwareRowAdapter(commonRowFactory) {
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = holder.getItem()
        // Only BaseGameRow items get a position; it is set after the base bind, so it always
        // reflects the latest binding.
        if (item is BaseGameRow) {
            item.position = position
        }
    }
}
