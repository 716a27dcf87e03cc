/*
 * Shows one supplier in the filter list and forwards taps to the filter callback. A single click
 * listener is made per holder and attached once. Each bind only points it at the current
 * SupplierRow, so a tap always reports the row last bound.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import android.widget.TextView
import app.casino.rows3.SupplierRow
import app.recycler.Renderable
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment

class FilterHolder(view: View, callback: FilterDialogFragment.FilterCallback?) : BaseViewHolder(view) {

    class FilterItemClickListener(private val callback: FilterDialogFragment.FilterCallback?) : View.OnClickListener {
        /**
         * Set on every bind. A click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var item: SupplierRow

        override fun onClick(v: View?) {
            // The callback toggles the supplier's state and refreshes its row in the dialog
            callback?.onSupplierClicked(item)
        }
    }

    private val clickListener = FilterItemClickListener(callback)

    init {
        itemView.setOnClickListener(clickListener)
    }

    override fun onBindView(item: Renderable) {
        val row = item as SupplierRow
        clickListener.item = row
        itemView.findViewById<TextView>(R.id.txtSupplier).text = row.supplier
        // The activated flag lets state-list drawables show whether the supplier is selected.
        itemView.isActivated = row.active
    }

}
