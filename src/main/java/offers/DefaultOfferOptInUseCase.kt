/*
 * Opts the current customer into an offer through the repository and, when the opt-in succeeds for
 * a bonus-code claim, sends the rate-the-app controller a bonus claim event; the repository result
 * is returned unchanged either way.
 */
package offers

import app.storage.JalvedorAnalyticsEvent
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.feature.offers.data.model.OptInResult
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import javax.inject.Inject

class DefaultOfferOptInUseCase @Inject constructor(
        private val repository: OffersRepository,
        private val accountManager: AccountManagerProxy,
        private val rateTheAppController: RateTheAppController,
) : OfferDetailsLoader {

        override suspend fun load(bonusId: String, productId: String, bonusCode: Boolean): OptInResult? {

                val customerId = accountManager.getCurrentState().accountInfo.id
                val result = repository.offerOptIn(bonusId, productId, customerId)
                // Both conditions must hold: a result other than Success, or an opt-in without a
                // bonus code, sends no event.
                if (result is OptInResult.Success && bonusCode) {
                        rateTheAppController.onEvent(JalvedorAnalyticsEvent.BONUS_CLAIM)
                }

                return result
        }
}
