package app.ui.clicks

import android.view.View
import app.currency2.RegistrationOffersViewHolder

/**
 * Forwards a click on a row's container to its control; kind 5: the offers row's checkbox toggles.
 */
class ClickForwarder(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 5) {
            (target as RegistrationOffersViewHolder).checkBox.toggle()
        }
    }
}
