/*
 * Reacts to the notification dialog's buttons: a positive click asks for a login and a negative
 * click does nothing.
 */
package zallabex

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import events.LoginRequiredEvent

class DialogClickListener(private val fragment: ZallaBexFragment) : DefaultNotificationDialog.DefaultNotificationDialogListener {
    override fun onPositiveClick() {
        // The event is posted as sticky so later subscribers still receive it.
        fragment.bus.postSticky(LoginRequiredEvent())
    }

    override fun onNegativeClick() {
        //Do nothing
    }
}
