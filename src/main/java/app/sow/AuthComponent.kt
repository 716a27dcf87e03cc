package app.sow

import auth.injection.AuthViewsInjector
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import onboarding.OnboardingDependencies

/**
 * The auth feature's component as its screens ask for it: the app-wide dependencies it was built
 * from and the injection of the registration screen (AuthViewsInjector holds the injection).
 */
interface AuthComponent : AuthViewsInjector {
    fun coreComponent(): OnboardingDependencies

    fun inject(view: RegistrationFragment) = injectRegistration(view)
}
