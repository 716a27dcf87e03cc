package app.transactions.di

import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import dagger.internal.Preconditions
import feature.dependencies.FeatureDependencies
import mytransactions.GetFiltersUseCase
import mytransactions.GetNetDepositUseCase
import mytransactions.GetProfitAndLossUseCase
import mytransactions.GetTransactionsUseCase
import mytransactions.MyTransactionsRepositoryFactory
import app.mytransactions.MyTransactionsNavigator
import transactionsdi.ModuleFactory
import app.ui.util.LayoutImageUtils
import app.chart.model.MyTransactionsViewModel

class TransactionsModule(
    val factory: ModuleFactory,
    val module: LayoutImageUtils,
    val moduleProvider: FeatureDependencies
) : TransactionsComponent {

    /**
     * Each call builds new use cases and repositories, so injecting the same view model again
     * replaces its interactors.
     */
    override fun inject(viewModel: MyTransactionsViewModel) {
        // Each use case is built on its own repository instance.
        viewModel.netDepositInteractor = GetNetDepositUseCase(createTransactionsApi())
        viewModel.profitAndLossInteractor = GetProfitAndLossUseCase(createTransactionsApi())
        viewModel.transactionsInteractor = GetTransactionsUseCase(createTransactionsApi())
        // A null context throws here, after the three interactors have already been assigned.
        viewModel.analyticsTracker = MyTransactionsNavigator(
            Preconditions.checkNotNullFromComponent(moduleProvider.getContext())
        )
    }

    /**
     * Creates a new Retrofit service on every call; a null result from create throws at once
     * instead of reaching the repository.
     */
    fun createTransactionsApi(): GetFiltersUseCase {
        val api = Preconditions.checkNotNullFromProvides(
            moduleProvider
                .getRetrofit()
                .create(MyTransactionsApiService::class.java)
        )

        return moduleProvider.let { moduleProvider ->
            MyTransactionsRepositoryFactory.createRepository(
                module, api, moduleProvider.getAccountManagerProxy(),
                moduleProvider.getFeatureFlags()
            )
        }
    }
}
