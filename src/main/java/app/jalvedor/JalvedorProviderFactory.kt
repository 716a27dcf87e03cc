/*
 * Builds one object per get() call from injected providers. The four-argument constructor stores
 * three providers, and from then on get() returns a new UpdateAccountHelper and ignores caseIndex.
 * That constructor also passes updateAccount on as the single provider. Otherwise caseIndex picks
 * which use case to build from that single provider, casting its value to the type the chosen case
 * needs.
 */
package app.jalvedor

import app.casino.CasinoApi
import app.quatalio.PutAccountUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.jalvedor.ui.presenters.UpdateAccountHelper
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.feature.cashier.domain.interactors.GetCashierTranslationsUseCase
import com.evdavio.feature.offers.data.OffersRepository
import inject.Factory
import javax.inject.Provider

class JalvedorProviderFactory(
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Factory {

    /** The account manager, account update and feature flag providers of the three-provider form. */
    private var helperProviders: Array<Provider<*>>? = null

    /** The jalvedor component's form: the bet slip's [UpdateAccountHelper] over the three providers. */
    constructor(accountManager: Provider<*>, updateAccount: Provider<*>, featureFlag: Provider<*>, caseIndex: Int) :
        this(updateAccount, caseIndex) {
        // Once this array is set, get() takes the helper branch every time, so caseIndex is only
        // used by the two-argument constructor.
        helperProviders = arrayOf(accountManager, updateAccount, featureFlag)
    }

    override fun get(): Any {
        helperProviders?.let {
            // Index order must match the constructor: 0 account manager, 1 account update, 2
            // feature flag; a mismatch fails with ClassCastException.
            return UpdateAccountHelper(it[0].get() as AccountManagerProxy, it[1].get() as PutAccountUseCase, it[2].get() as FeatureFlag)
        }
        // Only 0, 1 and 2 are named; any other value, including a negative one, builds the offers
        // use case.
        return when (caseIndex) {
            0 -> RefreshSyreVikFetchUseCase(provider.get() as com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices)
            1 -> app.casino.lobby.SwitchFavouriteGameUseCase(provider.get() as CasinoApi)
            2 -> GetCashierTranslationsUseCase(provider.get() as TranslationApiService)
            else -> offers.DefaultBonusCodeOfferUseCase(provider.get() as OffersRepository)
        }
    }

}
