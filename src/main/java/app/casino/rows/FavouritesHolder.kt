/*
 * Fills the favourites header and two text lines from a TranslationsRow. The views are looked up
 * lazily on first use, and only the translations' favourites section is read.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import android.widget.TextView
import app.casino.rows3.TranslationsRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeVisible
import app.recycler.Renderable

class FavouritesHolder(itemView: View) : BaseViewHolder(itemView) {

    val titleView by lazyFindView<View>(R.id.viewTitle)
    val headerView by lazyFindView<TextView>(R.id.txtHeader)
    val line1View by lazyFindView<TextView>(R.id.txtLine1)
    val line2View by lazyFindView<TextView>(R.id.txtLine2)

    override fun onBindView(item: Renderable) {
        val row = item as TranslationsRow
        // When translations is null nothing is touched. A recycled holder then keeps whatever text
        // and visibility it last had.
        row.translations?.let { translations ->
            titleView.makeVisible()
            headerView.setText(translations.favourites.header)
            with(line1View) {
                setText(translations.favourites.line1)
                makeVisible()
            }
            with(line2View) {
                setText(translations.favourites.line2)
                makeVisible()
            }
        }
    }

}
