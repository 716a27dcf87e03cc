/*
 * Copies each search text change into the header row, with null as empty text. It marks the header
 * selected when the text is non-empty and forwards the text to the header's text listener; submit
 * is consumed and does nothing.
 */
package app.elrovik

import androidx.appcompat.widget.SearchView
import app.pelladex.rows2.SpecialCouponHeaderRow

class SearchQueryListener(private val header: SpecialCouponHeaderRow) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(s: String?): Boolean = true

    override fun onQueryTextChange(s: String?): Boolean {
        header.filterText = s ?: ""
        header.selected = (s?.isNotEmpty() ?: false)
        header.textListener?.onTextChanged(header.filterText)
        return true
    }

}
