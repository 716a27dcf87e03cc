package updatecallbacks

import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/** Goes on with the splash start once the in-app update check lets it: the presenter starts its flow. */
class ContinueAction(private val activity: SplashActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.presenter.start()
    }
}
