/*
 * Wires UpdateAddressFragment with the app's account manager proxy and an UpdateAddressPresenter.
 * The presenter's two address use cases each get their own AccountAddressRepositoryImpl. Both
 * repositories sit on one AccountAddressService, which is created lazily from AppComponent's
 * Retrofit and cached for the component's lifetime.
 */
package account.di

import account.domain.interactors.AccountAddressUseCase2
import account.domain.interactors.AccountAddressUseCase
import account.presenter.async.UpdateAddressPresenter
import app.di10.AppComponent
import com.evdavio.apiclient.data.services.account.AccountAddressService
import com.evdavio.feature.account.domain.data.repository.AccountAddressRepositoryImpl
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment_MembersInjector
import services.ServiceModule
import modules.factories.ServiceModuleFactory
import retrofit2.Retrofit

class DaggerUpdateAddressComponent(
    val serviceModule: ServiceModule,
    val appComponent: AppComponent
) : UpdateAddressComponent {

    val accountAddressServiceProvider: javax.inject.Provider<AccountAddressService>

    /**
     * The Retrofit provider lives only in this block; DoubleCheck caches the service it builds, so
     * later injections reuse that AccountAddressService.
     */
    init {
        val retrofitProvider = RetrofitProvider(appComponent)
        accountAddressServiceProvider = dagger.internal.DoubleCheck.provider(ServiceModuleFactory(serviceModule, retrofitProvider, 2))
    }

    /**
     * Returns a new repository on each call, but always over the same cached service.
     */
    fun getAccountAddressRepository(): AccountAddressRepositoryImpl {
        return AccountAddressRepositoryImpl(accountAddressServiceProvider.get())
    }

    override fun injectUpdateAddress(updateAddressFragment: UpdateAddressFragment) {
        // The account manager is injected before the presenter, so the fragment has it even if
        // building the presenter fails.
        AccountBaseFragment_MembersInjector.injectAccountManager(updateAddressFragment, appComponent.getAccountManagerProxy())
        UpdateAddressFragment_MembersInjector.injectPresenter(
            updateAddressFragment,
            UpdateAddressPresenter(
                AccountAddressUseCase2(getAccountAddressRepository()),
                AccountAddressUseCase(getAccountAddressRepository()),
                appComponent.getBus()
            )
        )
    }

    override fun provide(): AppComponent {
        return appComponent
    }

    /**
     * Looks up Retrofit from appComponent on every get(); only the first get() matters here
     * because of the DoubleCheck cache.
     */
    class RetrofitProvider(val appComponent: AppComponent) : javax.inject.Provider<Retrofit> {

        override fun get(): Retrofit {
            return appComponent.getRetrofit()
        }
    }
}
