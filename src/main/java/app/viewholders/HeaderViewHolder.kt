/*
 * Header row holder with lazily looked-up views; binding casts the row and reads the header view.
 */
package app.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.livedata.extensions.lazyFindView
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.DividerRow
import com.evdavio.core.bus.Bus

class HeaderViewHolder(view: View, private val bus : Bus) : BaseViewHolder(view) {

    /**
     * Each lookup runs on the first access of its property, not at construction.
     */
    private val headerView by lazyFindView<AppCompatTextView>(R.id.headerView)
    private val titleView by lazyFindView<View>(R.id.titleLabel)
    private val subtitleView by lazyFindView<View>(R.id.subtitle)
    private val iconView by lazyFindView<View>(R.id.headerIcon)
    private val badgeView by lazyFindView<View>(R.id.badge)

    override fun onBindView(item: Renderable) {
        // Rows of any other type throw ClassCastException.
        val headerItem = item as DividerRow
        // Reading the property triggers the lazy lookup of R.id.headerView.
        val headerTextView = headerView

        // Binding this row type always fails.
        throw NullPointerException()
    }
}
