/*
 * Declares how a SettingsActivity is injected, typed on AppComponent as a ComponentProvider.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity

interface SettingsComponent: ComponentProvider<AppComponent> {

    fun injectSettings(settingsActivity: SettingsActivity)
}
