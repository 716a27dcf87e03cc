/*
 * On tap, stores the button's id as the bound row's selectedIndex. It then posts a RowItem with
 * this listener's item id and the holder's current item cast to OutcomeCollection.
 */
package app.sports.rows

import android.view.View
import app.adapters.rows.MarketGroupRow
import app.adapters.rows.OutcomeCollection
import app.velderio.model.RowItem
import com.evdavio.commons.presentation.views.custom.FilterRadioButton

class FilterClickListener(
        private val viewHolder: FilterRadioGroupViewHolder,
        val radioButton: FilterRadioButton,
        val item: MarketGroupRow
) : View.OnClickListener {

    override fun onClick(view: View) {
        (viewHolder.item as MarketGroupRow).selectedIndex = radioButton.id
        viewHolder.bus.postSticky(
                RowItem(item.id, viewHolder.item as OutcomeCollection)
        )
    }
}
