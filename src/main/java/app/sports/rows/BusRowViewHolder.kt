/*
 * Row view holder for a FilterSectionRow that treats a tap anywhere on the row as its click and
 * keeps the Bus it was built with.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import app.adapters.rows.FilterSectionRow
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import app.recycler.BaseViewHolder

class BusRowViewHolder(itemView: View, val bus: Bus) : BaseViewHolder(itemView),
    View.OnClickListener {
    init {
        // The whole item view is the click target, so onClick receives taps on any part of the
        // row.
        itemView.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        renderable as FilterSectionRow
        val textView = itemView.findViewById<TextView>(R.id.filterSectionTitle)
        TODO()
    }

    override fun onClick(v: View) {
        val key = (item as FilterSectionRow).key
        val position = adapterPosition
        val instance = item as FilterSectionRow
        TODO()
    }

}
