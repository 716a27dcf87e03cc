/*
 * Binds a ColorRowItem by setting or clearing the background of the colorView looked up when the
 * holder is created.
 */
package app.rows6

import android.view.View
import viewholder.BaseViewHolder

class ColorRowViewHolder(itemView: View): BaseViewHolder<ColorRowItem>(itemView) {

    val colorView: View = itemView.findViewById(R.id.colorView)

    override fun onBindView(item: ColorRowItem) {
        // With NO_COLOR the view is left with no background.
        if (item.backgroundRes != ColorRowItem.NO_COLOR) {
            colorView.setBackgroundResource(item.backgroundRes)
        } else {
            // Clearing matters because a recycled view would otherwise keep the previous row's
            // background.
            colorView.background = null
        }
    }
}
