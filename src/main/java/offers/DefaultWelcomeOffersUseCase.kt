/*
 * Builds the welcome offer list from the repository result, adding the current account's username
 * as the greeting name and keeping only some offer rows; a repository failure passes through as
 * the failed Result.
 */
package offers

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.offers.data.OffersRepository
import offers2.WelcomeOfferList
import javax.inject.Inject

class DefaultWelcomeOffersUseCase @Inject constructor(
        private val repository: OffersRepository,
        private val accountManager: AccountManagerProxy,
) : Refresher<WelcomeOfferList> {

        override suspend fun refresh(): Result<WelcomeOfferList> {

                return repository.getWelcomeOfferList().map {

                        val name = accountManager.getCurrentState().accountInfo.username

                        WelcomeOfferList(
                                greetingUserName = name,
                                offers = ArrayList(it.items.filter { offerRow ->

                                        offerRow.products.contains("casino") ||
                                                !FeatureFlag.getInstance().isEnabled("AD_6172_LEGACY_CASINO_STAND_ALONE_APP")
                                }),
                                bonusCodeInputPosition = it.bonusCodeInputPosition
                        )
                }
        }
}
