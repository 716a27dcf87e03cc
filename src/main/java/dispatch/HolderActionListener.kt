package dispatch

import android.view.View
import app.flags.EmptyHolderA
import calrinex.filter.rows.CalrinexFilterInfoViewHolder

/**
 * Click of a calrinex filter row's action; [kind] 1 is the info button of
 * CalrinexFilterInfoViewHolder, which asks the filters screen for its info dialog.
 */
class HolderActionListener(private val holder: CalrinexFilterInfoViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            holder.bus.post(EmptyHolderA())
        }
    }
}
