/*
 * Declares how the change-password fragment is injected and exposes a ChangePasswordViewModel
 * through the coordinator property.
 */
package auth.injection

import app.callbacks5.ChangePasswordViewModel
import app.auth.web.ChangePasswordFragment
import app.di15.ComponentProvider
import app.di22.AppComponent

interface AuthSubcomponent : ComponentProvider<AppComponent> {
    fun injectInto(view: ChangePasswordFragment)
    val coordinator: ChangePasswordViewModel
}
