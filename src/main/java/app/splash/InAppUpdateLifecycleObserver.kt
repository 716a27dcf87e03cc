/*
 * Lifecycle observer that, when its owner is destroyed, unregisters the app store handler from
 * that handler's update manager.
 */
package app.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appupdate.AppStore
import com.evdavio.feature.flags.FeatureFlag

class InAppUpdateLifecycleObserver : DefaultLifecycleObserver {

    var appStore: AppStore? = null
    var onContinue: (() -> Unit)? = null

    /**
     * Does nothing while appStore is null or the in-app update app store flag is off.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val handler = appStore
        if (handler != null &&
            FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")) {
            handler.updateManager?.unregisterListener(handler)
        }
    }
}
