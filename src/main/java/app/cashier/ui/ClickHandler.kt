package app.cashier.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pelladex.rows.PellaDexLegRow

/**
 * Click on a bet builder leg row's trash icon: type 1 deletes the leg at the holder's position.
 */
class ClickHandler(
    private val type: Int,
    private val holder: RecyclerView.ViewHolder,
    private val row: PellaDexLegRow
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type == 1) {
            row.onDelete(holder.adapterPosition)
        }
    }
}
