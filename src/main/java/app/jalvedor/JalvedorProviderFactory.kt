package app.jalvedor

import app.casino.CasinoApi
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.feature.cashier.domain.interactors.GetCashierTranslationsUseCase
import com.evdavio.feature.offers.data.OffersRepository
import inject.Factory
import javax.inject.Provider

class JalvedorProviderFactory(
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Factory {

    /**
     * caseIndex picks the product, and provider must supply the type cast for that case or
     * ClassCastException is thrown. Any index other than 0–2 builds DefaultBonusCodeOfferUseCase.
     * Each call creates a new instance.
     */
    override fun get(): Any {
        return when (caseIndex) {
            0 -> RefreshSyreVikFetchUseCase(provider.get() as com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices)
            1 -> app.casino.lobby.SwitchFavouriteGameUseCase(provider.get() as CasinoApi)
            2 -> GetCashierTranslationsUseCase(provider.get() as TranslationApiService)
            else -> offers.DefaultBonusCodeOfferUseCase(provider.get() as OffersRepository)
        }
    }

}
