// Another version's app update dialog (remind later) and bet builder action click (a presenter onActionClicked this
// version lacks) merged by R8 into ViewClickListener; nothing in the program creates these kinds (0, 7 and above).
package app.pelladex.ui

import android.view.View
import app.update.ui.AppUpdateDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment

class ViewClickListenerOtherVersionCases(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = target
        when (type) {
            0 -> {
                (target as PellaDexFragment).presenter.onActionClicked()
            }
            else -> {
                val dialog = target as AppUpdateDialogFragment
                // A forced update cannot be postponed, so the click does nothing.
                if (!dialog.isForced) {
                    val repository = dialog.updateRepository
                    // The !! throws if the dialog was created without arguments.
                    val versionCode = dialog.arguments!!.getInt("ARG_VERSION_CODE")
                    val preferences = repository.preferences
                    // The key includes the version code, so a reminder time saved for one version
                    // does not affect another.
                    val key = "APP_UPDATE_AVAILABLE_LAST_NOTIFICATION_TIME/$versionCode"
                    // The value comes first and the key second in this call.
                    preferences.putLong(System.currentTimeMillis(), key)
                    dialog.listener.onRemindLater()
                    dialog.dismiss()
                }
            }
        }
    }
}
