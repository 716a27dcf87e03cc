/*
 * Declares how a HistoryFragment is injected, typed on AppComponent as a ComponentProvider.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.HistoryFragment

interface HistoryComponent: ComponentProvider<AppComponent> {

    fun injectHistory(historyFragment: HistoryFragment)
}
