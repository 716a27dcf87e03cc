package account.di

import dagger.internal.Preconditions
import dagger.internal.SingleCheck

import account.domain.interactors.AccountTranslationsGateway
import account.domain.interactors.FlowAccountUpdatesUseCase
import account.domain.interactors.GetRedirectionUrlUseCase
import account.domain.interactors.ProviderRepositoryHolder
import account2.KycRepositoryHolder
import account2.KycRepositoryProvider
import api.ProviderApiModule
import api.factories.ProviderApiModuleFactory
import app.di10.AppComponent
import app.ixrerex.IxrerexFeedbackUseCase
import app.network.RetrofitHolder
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AccountSecurityApiService
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService
import com.evdavio.apiclient.data.services.redirect.RedirectService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.ServiceProviderFactory
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import com.evdavio.feature.account.domain.data.repository.KYCRepository
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.photouploader.domain.data.DocumentService
import com.evdavio.feature.photouploader.domain.data.IxrerexRepository
import di.services.AccountSecurityServiceFactory
import di.services.CustomerConsentServiceFactory
import ixrerex.IxrerexLauncher
import ixrerex.IxrerexUiHandler
import ixrerex.di.IxrerexDependencies
import services.ServiceModule
import providers.ProviderRepository
import redirect.RedirectModule
import redirect.RedirectModuleFactory
import repositories.ProviderModule
import repositories.factories.ProviderModuleFactory
import retrofit2.Retrofit

/**
 * Builds the presenter and Ixrerex launcher for AccountVerificationActivity. The provider fields are
 * assembled once, at construction; injectAccountVerification only reads them through get().
 */
class DaggerAccountVerificationComponent(
    val serviceModule: ServiceModule,
    providerApiModule: ProviderApiModule,
    providerModule: ProviderModule,
    pushGatewayServiceModule: PushGatewayServiceModule,
    redirectModule: RedirectModule,
    val appComponent: AppComponent,
    val ixrerexDependencies: IxrerexDependencies
) : AccountVerificationComponent {

    /**
     * Defers appComponent.getRetrofit() until get() is called, rather than at construction.
     */
    val retrofitProvider: RetrofitProvider = RetrofitProvider(appComponent)

    val providerRepositoryProvider: javax.inject.Provider<ProviderRepository> =
        dagger.internal.DoubleCheck.provider(ProviderModuleFactory(providerModule, ProviderApiModuleFactory(providerApiModule, retrofitProvider, 2), 2))

    val redirectServiceProvider: javax.inject.Provider<RedirectService> =
        dagger.internal.DoubleCheck.provider(RedirectModuleFactory(redirectModule, retrofitProvider, 1))

    val accountManagerProvider: AccountManagerProvider = AccountManagerProvider(appComponent)

    val updatesClientProvider: UpdatesClientProvider = UpdatesClientProvider(appComponent)

    val flowAccountUpdatesUseCaseProvider: javax.inject.Provider<FlowAccountUpdatesUseCase> = SingleCheck.provider(
        ServiceProviderFactory(
            accountManagerProvider,
            updatesClientProvider,
            PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayServiceModule),
            2
        )
    )

    /** The AppComponent this component was built with (ComponentProvider). */
    override fun provide(): AppComponent = appComponent

    /**
     * Fields are set in this order: localStorage and featureFlag, then presenter, then
     * ixrerexLauncher. Every call builds new repositories, use cases and a new presenter.
     */
    override fun injectAccountVerification(activity: AccountVerificationActivity) {
        activity.localStorage = appComponent.localStorage()
        activity.featureFlag = appComponent.featureFlags()
        val appState: AppState = appComponent.getAppState()
        Preconditions.checkNotNullFromComponent(appState)
        val bus: Bus = appComponent.getBus()
        val dataStore = appComponent.getDataStore()
        val retrofit: Retrofit = appComponent.getRetrofit()
        val accountSecurityApiService: AccountSecurityApiService =
            AccountSecurityServiceFactory.provideAccountSecurityApiService(serviceModule, retrofit)
        // This KYCRepository backs KycRepositoryProvider; a separate KYCRepository, from its own
        // provideAccountSecurityApiService call, backs KycRepositoryHolder below.
        val kycRepository = KYCRepository(accountSecurityApiService)
        val kycRepositoryProvider = KycRepositoryProvider(kycRepository)
        val accountApiService: AccountApiService = appComponent.getAccountApiService()
        Preconditions.checkNotNullFromComponent(accountApiService)
        val customerConsentApiService: CustomerConsentApiService =
            CustomerConsentServiceFactory.provideCustomerConsentApiService(serviceModule, appComponent.getRetrofit())
        // A third provideAccountSecurityApiService call, used only by the translations repository.
        val translationsSecurityApiService: AccountSecurityApiService =
            AccountSecurityServiceFactory.provideAccountSecurityApiService(serviceModule, appComponent.getRetrofit())
        val accountTranslationsRepository = AccountTranslationsRepository(
            accountApiService,
            customerConsentApiService,
            translationsSecurityApiService
        )
        val accountTranslationsGateway = AccountTranslationsGateway(accountTranslationsRepository)
        val holderSecurityApiService: AccountSecurityApiService =
            AccountSecurityServiceFactory.provideAccountSecurityApiService(serviceModule, appComponent.getRetrofit())
        val holderKycRepository = KYCRepository(holderSecurityApiService)
        val kycRepositoryHolder = KycRepositoryHolder(holderKycRepository)
        val providerRepository: ProviderRepository = providerRepositoryProvider.get()
        val providerRepositoryHolder = ProviderRepositoryHolder(providerRepository)
        val redirectService: RedirectService = redirectServiceProvider.get()
        val getRedirectionUrlUseCase = GetRedirectionUrlUseCase(redirectService)
        val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase = flowAccountUpdatesUseCaseProvider.get()
        // Read from appComponent again, not taken from activity.featureFlag set above.
        val featureFlag: FeatureFlag = appComponent.featureFlags()
        // Arguments are positional, so this order must match the AccountVerificationPresenter
        // constructor.
        activity.presenter = AccountVerificationPresenter(
            appState,
            bus,
            dataStore,
            kycRepositoryProvider,
            accountTranslationsGateway,
            kycRepositoryHolder,
            providerRepositoryHolder,
            getRedirectionUrlUseCase,
            flowAccountUpdatesUseCase,
            featureFlag
        )
        val ixrerexUiHandler = IxrerexUiHandler()
        // The cast throws ClassCastException unless retrofitHolder is a RetrofitHolder.
        // DocumentService is created from the Ixrerex Retrofit, not from appComponent's.
        val documentService: DocumentService =
            (ixrerexDependencies.retrofitHolder as RetrofitHolder).retrofit.create(DocumentService::class.java)
        Preconditions.checkNotNullFromProvides(documentService)
        val ixrerexRepository = IxrerexRepository(documentService)
        val ixrerexFeedbackUseCase = IxrerexFeedbackUseCase(ixrerexRepository)
        activity.ixrerexLauncher = IxrerexLauncher(ixrerexUiHandler, ixrerexFeedbackUseCase)
    }

    /**
     * Holds only the component; each get() asks appComponent for the Retrofit again.
     */
    class RetrofitProvider(val appComponent: AppComponent) : javax.inject.Provider<Retrofit> {

        override fun get(): Retrofit {
            return appComponent.getRetrofit()
        }
    }

    /**
     * Typed as Any, so callers receive the account manager without its type.
     */
    class AccountManagerProvider(val appComponent: AppComponent) : javax.inject.Provider<Any> {

        override fun get(): Any {
            return appComponent.getAccountManagerProxy()
        }
    }

    /**
     * Typed as Any; each get() fetches the updates client from appComponent again.
     */
    class UpdatesClientProvider(val appComponent: AppComponent) : javax.inject.Provider<Any> {

        override fun get(): Any {
            val updatesClient = appComponent.getUpdatesClient()
            Preconditions.checkNotNullFromComponent(updatesClient)
            return updatesClient
        }
    }
}
