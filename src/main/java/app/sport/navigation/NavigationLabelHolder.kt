/*
 * Binds a NavigationLabelRow's title into the titleLabel TextView, which is looked up lazily on
 * first use.
 */
package app.sport.navigation

import android.view.View
import android.widget.TextView
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import viewholder.BaseViewHolder

class NavigationLabelHolder(
    view: View
) : BaseViewHolder<Renderable>(view) {

    private val labelView by lazyFindView<TextView>(R.id.titleLabel)

    override fun onBindView(item: Renderable) {
        // Binding any other row type throws.
        item as NavigationLabelRow
        labelView.text = item.title
    }
}
