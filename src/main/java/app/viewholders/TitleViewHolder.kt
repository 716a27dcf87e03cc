/*
 * Binds a label row by writing its item into the title text view.
 */
package app.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.livedata.extensions.lazyFindView
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.LabelRow

internal class TitleViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Looked up on first access, then reused on later binds.
     */
    private val titleView by lazyFindView<AppCompatTextView>(R.id.title)

    override fun onBindView(item: Renderable) {
        val titleItem = item as LabelRow

        titleView.text = titleItem.item
    }
}
