/*
 * Turns a notification dialog's positive button into a back press on the activity that hosts the
 * given PellaDex fragment.
 */
package app.pelladex.ui

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment

class BackOnPositiveClickListener(@JvmField val fragment: PellaDexFragment) :
    DefaultNotificationDialog.DefaultNotificationDialogListener {

    /**
     * requireActivity throws IllegalStateException if the fragment is detached when the button is
     * clicked.
     */
    override fun onPositiveClick() = fragment.requireActivity().onBackPressed()
}
