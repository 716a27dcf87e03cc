package app.listeners

import android.view.View
import app.currency2.BrimeTixViewHolder

/**
 * Click of a registration address row's view; [kind] 5 is the address finder's close button, which shows the
 * manual address fields (the same kind of the left-out app.ui.listeners3.ViewClickListener).
 */
internal class HolderClickListener(private val holder: BrimeTixViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 5) {
            holder.setManualEntryMode(false)
        }
    }
}
