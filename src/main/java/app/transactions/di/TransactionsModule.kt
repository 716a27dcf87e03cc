/*
 * Implements the transactions component by hand. inject fills the view model's three interactors,
 * each taking a repository from createTransactionsApi. That method creates the transactions API
 * service through the feature dependencies' Retrofit instance and passes it to the repository
 * factory together with the account manager proxy and feature flags.
 */
package app.transactions.di

import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import dagger.internal.Preconditions
import feature.dependencies.FeatureDependencies
import mytransactions.GetFiltersUseCase
import mytransactions.GetNetDepositUseCase
import mytransactions.GetProfitAndLossUseCase
import mytransactions.MyTransactionsRepository
import mytransactions.MyTransactionsRepositoryFactory
import app.chart.model.MyTransactionsViewModel

class TransactionsModule(
    val moduleProvider: FeatureDependencies
) : TransactionsComponent {

    override fun inject(viewModel: MyTransactionsViewModel) {
        // Each use case is built on its own repository instance.
        viewModel.netDepositInteractor = GetNetDepositUseCase(createTransactionsApi())
        viewModel.profitAndLossInteractor = GetProfitAndLossUseCase(createTransactionsApi())
        viewModel.transactionsInteractor = GetFiltersUseCase(createTransactionsApi())
    }

    /**
     * Called once per interactor, so one inject call creates three API services and three
     * repositories.
     */
    fun createTransactionsApi(): MyTransactionsRepository {
        // checkNotNullFromProvides throws NullPointerException if Retrofit returns null, so a null
        // service never reaches the repository factory.
        val api = Preconditions.checkNotNullFromProvides(
            moduleProvider
                .getRetrofit()
                .create(MyTransactionsApiService::class.java)
        )

        // The let block only renames moduleProvider; the factory receives the same dependencies
        // object used above.
        return moduleProvider.let { moduleProvider ->
            MyTransactionsRepositoryFactory.provideMyTransactionsRepository(
                api, moduleProvider.getAccountManagerProxy(),
                moduleProvider.getFeatureFlags()
            )
        }
    }
}
