package app.rows6

import android.view.View
import viewholder.BaseViewHolder

class ColorRowViewHolder(itemView: View): BaseViewHolder<ColorRowItem>(itemView) {

    val colorView: View = itemView.findViewById(R.id.colorView)

    override fun onBindView(item: ColorRowItem) {
        // With NO_COLOR the view keeps whatever background it already has.
        if (item.backgroundRes != ColorRowItem.NO_COLOR) {
            colorView.setBackgroundResource(item.backgroundRes)
        }
    }
}
