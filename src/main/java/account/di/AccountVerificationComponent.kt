/*
 * Declares the injector for AccountVerificationActivity; DaggerAccountVerificationComponent
 * implements it and also returns its AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity

interface AccountVerificationComponent: ComponentProvider<AppComponent> {

    fun injectAccountVerification(activity: AccountVerificationActivity)
}
