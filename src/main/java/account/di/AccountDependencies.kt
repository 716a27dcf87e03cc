/*
 * Exposes a view-model factory provider plus one accessor that returns a CustomerConsentViewModel.
 */
package account.di

import app.account.viewmodels.CustomerConsentViewModel
import app.session2.ViewModelFactoryProvider

interface AccountDependencies: ViewModelFactoryProvider {
    fun getAccountDependencies(): CustomerConsentViewModel
}
