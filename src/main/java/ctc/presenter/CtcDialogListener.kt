/*
 * On a positive click, posts a sticky LoginRequiredEvent on the fragment's bus; negative clicks do
 * nothing.
 */
package ctc.presenter

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment
import events.LoginRequiredEvent

class CtcDialogListener(val fragment: CtcComponentsFragment): DefaultNotificationDialog.DefaultNotificationDialogListener {
    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        fragment.bus.postSticky(LoginRequiredEvent())
    }
}
