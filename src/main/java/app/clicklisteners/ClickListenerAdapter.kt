package app.clicklisteners

import android.view.View
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.UpcomingEventsSportsDialog

/**
 * Click listener chosen by [kind]. Kind 0 is the upcoming events dialog's row of the sport already
 * selected: choosing it again only closes the dialog.
 */
class ClickListenerAdapter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> (target as UpcomingEventsSportsDialog).dismiss()
        }
    }
}
