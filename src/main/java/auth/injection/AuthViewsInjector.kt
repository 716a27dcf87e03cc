/*
 * Declares one injection method for each authentication screen, covering login factor one, web
 * login, registration, try-another-method, two-factor PIN and the authentication activity. Each
 * method takes the target instance, and the interface also carries the ComponentProvider contract
 * over AppComponent.
 */
package auth.injection

import app.auth.web.WebLoginFragment
import app.account.twofactor.TwoFAPinFragment
import app.di15.ComponentProvider
import app.di22.AppComponent
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteBrimeTixTextInputView
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment

interface AuthViewsInjector : ComponentProvider<AppComponent> {
    fun injectLoginFactorOne(view: LoginFactorOneFragment)
    fun injectWebLogin(view: WebLoginFragment)
    fun injectRegistration(view: RegistrationFragment)
    fun injectTryAnotherMethod(view: TryAnotherMethodFragment)
    /**
     * The target is a custom text input view type rather than a fragment.
     */
    fun injectBrimeTix(textInput: AutoCompleteBrimeTixTextInputView)
    fun injectConsumer(fragment: TwoFAPinFragment)
    /**
     * The target is an activity type rather than a fragment.
     */
    fun injectAuthentication(authenticationActivity: AuthenticationActivity)
}
