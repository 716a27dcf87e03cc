package app.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks2.ProviderSupplier
import com.evdavio.feature.flags.FeatureFlag
import providers3.InAppUpdateHandler

class InAppUpdateLifecycleObserver : DefaultLifecycleObserver {

    var inAppUpdate: InAppUpdateHandler? = null
    var inAppUpdateListener: ProviderSupplier? = null

    override fun onDestroy(owner: LifecycleOwner) {
        // Read once into a local so the null check smart-casts. The work is gated on the feature
        // flag.
        val handler = inAppUpdate
        if (handler != null &&
            FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")) {
            handler.updateManager?.e(handler)
        }
    }
}
