/*
 * Declares how an AccountDetailsFragment is injected, as a ComponentProvider typed on
 * AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment

interface AccountDetailsComponent: ComponentProvider<AppComponent> {

    fun injectAccountDetails(accountDetailsFragment: AccountDetailsFragment)

}
