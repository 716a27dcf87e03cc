package appupdate

import android.app.Activity
import com.evdavio.feature.flags.FeatureFlag
import updatecore.InstallStateListener
import updatecore.UpdateInfo
import updatecore.UpdateManager

/**
 * The splash screen's side of the store's in-app update: turns the store's answers into [UpdateEvent]s. Install
 * states 0 (unknown), 4 (installed), 5 (failed) and 6 (cancelled) let the start go on; the others mean the update
 * is still under way.
 */
class AppStore(val activity: Activity) : InstallStateListener {

    var onEvent: ((UpdateEvent) -> Unit)? = null
    var updateManager: UpdateManager? = null

    fun onUpdateAvailable(info: UpdateInfo) {
        onEvent?.invoke(if (info.updateAvailable) UpdateEvent.Available(info) else UpdateEvent.Unavailable)
    }

    /** Starts the store's flexible (0) or forced (1) update flow. */
    fun requestUpdate(info: UpdateInfo, forced: Boolean) {
        if (FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")) {
            updateManager?.startUpdateFlow(info, activity, if (forced) 1 else 0)
        }
    }

    override fun onStateUpdate(installStatus: Int) {
        when (installStatus) {
            0, 4, 5, 6 -> onEvent?.invoke(UpdateEvent.Unavailable)
            else -> Unit
        }
    }
}
