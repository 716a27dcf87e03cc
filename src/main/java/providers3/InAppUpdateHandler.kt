/*
 * Connects an update manager to SplashActivity behind a feature flag. Install status changes are
 * turned into UpdateState values for the callback, and requestUpdate starts the update flow.
 */
package providers3

import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import updatecore.InstallStateListener
import updatecore.UpdateInfo
import updatecore.UpdateManager

class InAppUpdateHandler(val activity: SplashActivity) : InstallStateListener {

    var updateManager: UpdateManager? = null
    var callback: ((UpdateState) -> Unit)? = null

    override fun onStateUpdate(installStatus: Int) {

        // The flag is read on every call; while it is off, every status reports NotAvailable.
        val isFlagEnabled = FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")

        if (!isFlagEnabled) {
            callback?.invoke(UpdateState.NotAvailable)
        } else {
            when (installStatus) {
                // Statuses 0, 4, 5 and 6 report NotAvailable; any other value reports Downloading.
                0,
                4,
                5,
                6 -> callback?.invoke(UpdateState.NotAvailable)
                else -> callback?.invoke(UpdateState.Downloading)
            }
        }
    }

    fun requestUpdate(updateInfo: Any, forced: Boolean) {

        val isFlagEnabled = FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")

        // Arguments that are not UpdateInfo are ignored silently.
        if (!isFlagEnabled || updateInfo !is UpdateInfo) {
            return
        }

        // A forced update passes type 1, any other passes 0.
        val updateType = if (forced) 1 else 0
        val isUpdatedAllowed = updateInfo.updateAvailable

        if (isUpdatedAllowed) {
            // Nothing happens while updateManager is null.
            updateManager?.startUpdateFlow(updateInfo, activity, updateType)
        }
    }
}
