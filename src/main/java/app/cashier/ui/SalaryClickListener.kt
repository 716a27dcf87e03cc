package app.cashier.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pelladex.rows.PellaDexLegRow

/**
 * Click on a bet builder leg row: type 1 opens the leg's market for editing, handing the row's
 * edit action the market, its selections and the leg's position in the list.
 */
class SalaryClickListener(
    private val type: Int,
    private val row: PellaDexLegRow,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type == 1) {
            row.editAction(row.market, row.selections, holder.adapterPosition)
        }
    }
}
