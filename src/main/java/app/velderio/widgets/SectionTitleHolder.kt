/*
 * Binds a TitleRenderable's title into titleTextView. Any other Renderable passed to onBindView
 * fails the cast with ClassCastException.
 */
package app.velderio.widgets

import android.view.View
import android.widget.TextView
import app.belvevel.TitleRenderable
import viewholder.BaseViewHolder
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable

class SectionTitleHolder(itemView: View) : BaseViewHolder<Renderable>(itemView) {

    private val titleView by lazyFindView<TextView>(R.id.titleTextView)

    override fun onBindView(item: Renderable) {
        val widget = item as TitleRenderable
        titleView.text = widget.title
    }
}
