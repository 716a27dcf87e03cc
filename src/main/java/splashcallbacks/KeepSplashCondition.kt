package splashcallbacks

import androidx.core.splashscreen.SplashScreen
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/** Keeps the system splash screen up while the splash activity is still loading. */
class KeepSplashCondition(private val activity: SplashActivity, private val kind: Int) : SplashScreen.KeepOnScreenCondition {

    override fun shouldKeepOnScreen(): Boolean = activity.isLoading
}
