/*
 * Makes the last grid item span the full row when the item count does not fill the final row
 * evenly.
 */
package casino.filter

import androidx.recyclerview.widget.GridLayoutManager
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment

class FilterSpanSizeLookup(
    val filterDialog: FilterDialogFragment,
    val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With 7 items and spanCount 3, position 6 spans 3. With 6 items, every item spans 1.
        return if (position == filterDialog.adapter.itemCount - 1 && filterDialog.adapter.itemCount % spanCount != 0) {
            spanCount
        } else {
            1
        }
    }
}
