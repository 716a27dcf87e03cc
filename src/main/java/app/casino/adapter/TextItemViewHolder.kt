/*
 * Draws a SelectableItem in one label and forwards row clicks through ClickDispatcher id 0,
 * registered once in init. On bind the text is value.toString(), which reads "null" for a null
 * value. Selected items get selectedTextColor and a bold font, others textColor and a semibold
 * font; both branches set both, so a recycled holder keeps no earlier row's style.
 */
package app.casino.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import viewholder.BaseViewHolder

class TextItemViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView) {

    val label = lazyFindView<TextView>(R.id.label)

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun onBindView(renderable: T) {
        val item = renderable as SelectableItem<*>
        label.value.text = item.value.toString()
        if (item.selected) {
            with(label.value) {
                setTextColor(item.selectedTextColor)
                typeface = ResourcesCompat.getFont(context,
                    R.font.nunito_sans_bold
                )
            }
        } else {
            with(label.value) {
                setTextColor(item.textColor)
                typeface = ResourcesCompat.getFont(context,
                    R.font.nunito_sans_semibold
                )
            }
        }
    }
}
