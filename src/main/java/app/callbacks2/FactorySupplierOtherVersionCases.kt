// Another version's occupation component (OccupationComponent; this version builds account.di.OccupationComponentImpl),
// Intercom launcher, questionnaire/deposit/factory-fragment hooks merged by R8 into FactorySupplier; nothing in the program
// creates these kinds (3, 4, 6, 7, 8, 10). Out of the build (build-tools/excluded.txt).
package app.callbacks2

import accountcomponents.OccupationComponent
import accountholders.AccountComponentHolder
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository_Factory
import repositoryproviders.RepositoryProvider
import viewmodelfactories.ViewModelFactoryProvider
import chat.IntercomChat
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import lazyvalues.LazyValue
import questionnaire.QuestionnaireViewModel
import viewmodelfragments.FactoryFragment

/**
 * Ids 3, 6, 7 and 10 return an object built from or read off [delegate]; ids 4 and 8 perform an
 * action and return Unit; any other id returns null.
 */
internal fun otherVersionCase(delegate: Any?, factoryId: Int): Any? {
        when(factoryId) {
            3 -> {
                // The component's view-model factory is wired through a repository provider, which
                // is built on the salary repository factory fed by the holder's dependencies.
                val dependencies = (delegate as AccountComponentHolder).dependencies
                val component = OccupationComponent()
                val repositoryFactory = OccupationSalaryRepository_Factory.create(
                    OccupationComponent.DependenciesProvider(dependencies)
                )
                val repositoryProvider = RepositoryProvider(repositoryFactory, 4)
                component.factory = ViewModelFactoryProvider(repositoryProvider, 3)
                return component
            }
            4 -> {
                val contactUsFragment = delegate as ContactUsFragment
                // The feature flag chooses the chat. When it is enabled the IntercomChat messenger
                // opens; otherwise the fragment's customerChat opens with the current account's
                // id.
                if (contactUsFragment.featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                    IntercomChat.openMessenger()
                } else {
                    val customerChat = contactUsFragment.customerChat
                    val context = contactUsFragment.requireContext()
                    customerChat.open(
                        context,
                        contactUsFragment.accountManager.getCurrentState().account.id
                    )
                }
                return Unit
            }
            6 -> {
                val viewModelLazy = (delegate as QuestionnaireActivity).viewModelLazy as LazyValue
                return (viewModelLazy.value as QuestionnaireViewModel).state()
            }
            7 -> return MainActivity.createLazyDependency(delegate as MainActivity)
            8 -> {
                // Type 8 cancels the fragment's pending deposit before hiding its loading state.
                val depositFragment = delegate as DepositBaseFragment
                depositFragment.cancelPendingDeposit()
                depositFragment.hideLoading()
                return Unit
            }
            10 -> return (delegate as FactoryFragment).viewModelFactory
        }
        return null
}
