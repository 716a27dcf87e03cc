package providers3

import app.binding4.BannerFlowLambda
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

class InAppUpdateHandler(val activity: SplashActivity) : Kp.a_2 {

    var updateManager: Gp.b_2? = null
    var callback: BannerFlowLambda? = null

    override fun a(state: Ip.a_2) {

        val isFlagEnabled = FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")

        if (!isFlagEnabled) {
            callback?.invoke(UpdateState.NotAvailable)
        } else {
            when (state.c()) {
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

        if (!isFlagEnabled || updateInfo !is Gp.a_2) {
            return
        }

        val updateType = if (forced) 1 else 0
        val appUpdatePolicy = Gp.c_2.c(updateType)
        val isUpdatedAllowed = updateInfo.a(appUpdatePolicy) != null

        if (isUpdatedAllowed) {
            updateManager?.b(updateInfo, activity, Gp.c_2.c(updateType))
        }
    }
}
