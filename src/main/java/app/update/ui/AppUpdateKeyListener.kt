package app.update.ui

import android.content.DialogInterface
import android.view.KeyEvent

/** Back on the update dialog: a mandatory update closes the app's start, an optional one is dismissed. */
class AppUpdateKeyListener(private val fragment: AppUpdateDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        val activity = fragment.requireActivity()
        if (fragment.requireArguments().getBoolean("ARG_MANDATORY_UPDATE")) {
            activity.finish()
        } else {
            (activity as AppUpdateDialogFragment.AppUpdateListener).onUpdateDismissed()
        }
        return true
    }
}
