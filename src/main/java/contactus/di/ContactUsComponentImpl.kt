/*
 * Builds contact-us presenters by hand from an AppComponent and assigns them onto the activity and
 * fragments. Two ProviderCache-wrapped factories are set up at construction and read only when the
 * callback fragment is injected. The activity path instead builds a new repository chain from the
 * account API service and two Retrofit-backed services on every call. provide() returns the same
 * AppComponent passed in.
 */
package contactus.di

import account.GetAllowedCountries
import account.domain.interactors.AccountTranslationsGateway
import app.chat.ChatServiceSelector
import app.codec.TypeEqualityCheckerV7
import app.contactus.presenter.ContactUsFormPresenter
import app.contactus.presenter.ContactUsPresenter
import app.customerchat.IntercomConfig
import app.di.component.AppComponent
import app.di.factories.AccountWidgetFactory
import app.di.factories.ApiServiceFactory
import app.di.factories.LoginAndLocationFactory
import app.di.providers.ProtoChecks
import javax.inject.Provider
import app.di.util.ProviderCache
import app.text2.DisplayUtils
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment
import contactus.SendContactUsUseCase
import di.services.AccountSecurityServiceFactory
import di.services.CustomerConsentServiceFactory
import retrofit2.Retrofit
import usecases.PostContactUs

internal class ContactUsComponentImpl(
    private val apiProvider: TypeEqualityCheckerV7,
    displayUtils: DisplayUtils,
    private val intercomConfig: IntercomConfig,
    private val dependencies: AppComponent
) : ContactUsComponent {

    /**
     * The auth API service is wrapped in a Provider lambda, so getAuthApiService runs only when
     * the factory calls get(), not at construction. The result is cast to GetAllowedCountries in
     * injectRequestCallbackFragment, which throws ClassCastException if the factory yields another
     * type.
     */
    private val translationsProvider =
        ProviderCache.of(
            AccountWidgetFactory(
                displayUtils,
                Provider { dependencies.getAuthApiService() },
                3
            )
        )

    /**
     * The inner LoginAndLocationFactory reads Retrofit through ServiceProvider, and the outer
     * ApiServiceFactory receives it through its own ProviderCache; the result is later cast to
     * PostContactUs.
     */
    private val ticketViewModelProvider =
        ProviderCache.of(
            ApiServiceFactory(
                displayUtils,
                ProviderCache.of(
                    LoginAndLocationFactory(
                        displayUtils,
                        ServiceProvider(dependencies),
                        3
                    )
                ),
                1
            )
        )

    /**
     * Every call builds a new presenter and a new service chain, so no state is shared between
     * activity instances.
     */
    override fun injectActivity(contactUsActivity: ContactUsActivity) {
        val apiService = dependencies.getAccountApiService()
        ProtoChecks.checkReturnNotNull(apiService)
        // Both services come from the same apiProvider and the same Retrofit instance, and join
        // the account API service inside the repository.
        val consentApiService = CustomerConsentServiceFactory.provideCustomerConsentService(apiProvider, dependencies.getRetrofit())
        val securityApiService = AccountSecurityServiceFactory.provideAccountSecurityService(apiProvider, dependencies.getRetrofit())
        val repository = AccountTranslationsRepository(apiService, consentApiService, securityApiService)
        val api = AccountTranslationsGateway(repository)
        val contactUsPresenter = ContactUsPresenter()
        // The gateway is set before the presenter is handed to the activity, so the activity never
        // receives a presenter without its api.
        contactUsPresenter.api = api
        contactUsActivity.presenter = contactUsPresenter
    }


    override fun injectRequestCallbackFragment(requestCallbackFragment: RequestCallbackFragment) {
        requestCallbackFragment.featureFlag = dependencies.getFeatureFlags()
        // Both casts throw ClassCastException if the cached factories return other types; the
        // ContactUsService is created from Retrofit anew on each injection.
        requestCallbackFragment.presenter = ContactUsFormPresenter(
            translationsProvider.get() as GetAllowedCountries,
            ticketViewModelProvider.get() as PostContactUs,
            SendContactUsUseCase(dependencies.getRetrofit().create(ContactUsService::class.java))
        )
    }

    override fun provide(): AppComponent = dependencies

    override fun injectContactUsFragment(contactUsFragment: ContactUsFragment) {
        // getFeatureFlags is called once for the selector and again for the fragment.
        contactUsFragment.presenter = ChatServiceSelector(dependencies.getFeatureFlags())
        contactUsFragment.featureFlag = dependencies.getFeatureFlags()
    }

    /**
     * Each get() asks AppComponent again, with no caching; it is typed as a provider of a nullable
     * service but declares a non-null return.
     */
    class AccountProvider2(private val dependencies: AppComponent) :
        Provider<AccountApiService?> {
        override fun get(): AccountApiService = dependencies.getAccountApiService()
    }

    /**
     * Each get() reads Retrofit from AppComponent at that moment; it feeds the
     * LoginAndLocationFactory above.
     */
    class ServiceProvider(private val dependencies: AppComponent) :
        Provider<Retrofit> {
        override fun get(): Retrofit = dependencies.getRetrofit()
    }
}
