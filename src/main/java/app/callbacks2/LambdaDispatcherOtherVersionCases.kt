// Another version's payment component (ManagePaymentFragmentInjector built by hand, kind 8) and pella-dex reload (PellaDexPresenter
// .reload, kind 2) merged by R8 into LambdaDispatcher; nothing in the program creates these kinds. Out of the build (build-tools/excluded.txt).
package app.callbacks2

import app.cashier.di.ManagePaymentFragmentInjector
import app.cashier.holders.CheckBankingHub
import app.casino.factory.RepositoryOrCashierViewModelFactory
import app.di.factories.ServiceFactoryB
import app.di8.ServiceProviderFactory
import app.ui.util.LayoutImageUtils
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import renbelor.repository2.RenbeLorProvider
import dagger.internal.DoubleCheck
import providers2.MultiProvider

internal fun LambdaDispatcher.otherVersionCase(): Any? {
        when (caseIndex) {
            2 -> {
                val presenter = target as PellaDexPresenter
                presenter.reload()
                return Unit
            }
            8 -> {
                // Assembles the payment component graph by hand.
                val bankHub = target as CheckBankingHub
                val parent = bankHub.parent
                val imageUtils = LayoutImageUtils(14)
                val builder = ManagePaymentFragmentInjector()
                val providerBuilder = ManagePaymentFragmentInjector.ValueProvider(parent)
                val holderProvider = ServiceFactoryB(imageUtils, providerBuilder, 2)
                val factoryProvider = ServiceProviderFactory(holderProvider, 3)
                // Order matters. builder.factory and builder.viewModelProvider must be assigned
                // before they are read back, below, to build the view model factory.
                builder.factory = factoryProvider

                val multiProvider = MultiProvider(factoryProvider, 2)
                builder.viewModelProvider = DoubleCheck.provider(multiProvider)

                val factory = builder.factory
                // The provider reads the factory already stored on the builder, so it shares the
                // same ServiceProviderFactory as multiProvider.
                val factProvider = DoubleCheck.provider(RenbeLorProvider(factory, 2))
                val viewModelProvider = builder.viewModelProvider

                builder.viewModelFactory = RepositoryOrCashierViewModelFactory(viewModelProvider, factProvider, 1)
                return builder
            }
        }
        return null
}
