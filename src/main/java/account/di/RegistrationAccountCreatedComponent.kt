/*
 * Declares one injector for RegistrationAccountCreatedActivity, with no ComponentProvider
 * supertype.
 */
package account.di

import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity

interface RegistrationAccountCreatedComponent {
    fun injectRegistrationAccountCreated(registrationAccountCreatedActivity: RegistrationAccountCreatedActivity)
}
