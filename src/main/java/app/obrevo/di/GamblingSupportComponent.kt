package app.obrevo.di

import android.content.Context
import app.binding4.TextCardFragment
import app.callbacks7.CardViewModel
import app.limits3.PortalCardUseCase
import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl
import javax.inject.Provider
import retrofit2.Retrofit
import wiringdependencies.BindingsDependencies

/**
 * The safer gambling portal's component, built by hand from the application component handed to
 * app.di6.BindingsModule. The portal's screen injectors take it as their parent; the modules are
 * only kept, their providers are inlined into the factories that check them.
 */
class GamblingSupportComponent(
    val supportModule: SupportModule,
    val providerFactory: ProviderFactory,
    val contextModule: Any,
    val dependencies: BindingsDependencies,
) : GamblingSupportInjector2 {

    /** The portal's card service, created from the application's Retrofit on each call. */
    fun portalCardsService(): SaferGamblingPortalApiService.ObreVo =
        RetrofitProvider(dependencies).get().create(SaferGamblingPortalApiService.ObreVo::class.java)

    override fun injectViewHolder(fragment: TextCardFragment) {
        fragment.viewModelFactory = CardFactory(this)
        fragment.customNotifications = dependencies.getFeatureStore()
    }

    /** Each card's view model gets its own use case over the portal's card service. */
    private class CardFactory(private val component: GamblingSupportComponent) : CardViewModel.CardViewModelFactory {
        override fun create(card: SaferGamblingCard): CardViewModel =
            CardViewModel(PortalCardUseCase(PortalCardRepositoryImpl(component.portalCardsService())), card)
    }

    /** Reads the application context on each get(). */
    class ContextProvider(private val dependencies: BindingsDependencies) : Provider<Context> {
        override fun get(): Context = dependencies.getContext()
    }

    /** Reads the application's Retrofit on each get(). */
    class RetrofitProvider(private val dependencies: BindingsDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = dependencies.retrofit()
    }
}
