/*
 * Declares the splash screen's navigation step on top of an AppComponent provider.
 */
package app.di18

import app.di15.ComponentProvider
import app.di19.AppComponent
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

interface SplashView : ComponentProvider<AppComponent> {

    fun navigateFromSplash(splashActivity: SplashActivity)
}
