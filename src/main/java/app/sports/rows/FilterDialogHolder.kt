/*
 * Shows a filter row's title and, when tapped, posts a sticky FilterDialogMessage with the row's
 * key and the filter list kept from the last bind.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import app.adapters.rows.FilterRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.events.FilterDialogMessage

class FilterDialogHolder(itemView: View, private val bus: Bus) : BaseViewHolder(itemView), View.OnClickListener {

    /**
     * Copied from the row on each bind; it stays null until the first bind, and a tap then sends
     * null options.
     */
    private var filterModels: List<FilterModel>? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        val filterRow = item as FilterRow
        (itemView.findViewById<View>(R.id.filter_dialog_title) as TextView).text = filterRow.title
        filterModels = filterRow.filters
    }

    override fun onClick(view: View) {
        val filterId = (item as FilterRow).key
        val position = adapterPosition
        val filterOptions = filterModels
        // The remaining message arguments are fixed: two empty strings and -1.
        bus.postSticky(FilterDialogMessage(filterId, filterOptions, "", "", -1))
    }
}
