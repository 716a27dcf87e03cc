/*
 * Declares injection of a MainActivity, plus AppDependencies access inherited from
 * DependencyProvider.
 */
package app.evdavio.di

import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import components.DependencyProvider
import dependencies.AppDependencies

interface MainActivityInjector : DependencyProvider<AppDependencies> {
    fun injectMainActivity(mainActivity: MainActivity)
}
