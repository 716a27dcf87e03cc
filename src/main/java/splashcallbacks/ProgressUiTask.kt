package splashcallbacks

import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/** Shows the splash screen's loading state on the main thread. */
class ProgressUiTask(private val activity: SplashActivity, private val kind: Int) : Runnable {

    override fun run() {
        activity.showLoading()
    }
}
