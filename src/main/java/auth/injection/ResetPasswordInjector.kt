/*
 * Declares a single injection method for the reset-password fragment, alongside the
 * ComponentProvider contract over AppComponent.
 */
package auth.injection

import app.di15.ComponentProvider
import app.di22.AppComponent
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment

interface ResetPasswordInjector : ComponentProvider<AppComponent> {
    fun injectResetPassword(fragment: ResetPasswordFragment)
}
