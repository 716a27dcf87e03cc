/*
 * Chooses which banner state the offer list shows, from the banner model and the account state.
 */
package offers

import app.currency.format
import app.format.formatCurrency
import com.evdavio.core.accountmanager.State as State2
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import offers2.OfferList

internal val flowBanner: suspend (BannersScreenModel, State2) -> OfferList.BannerState = { flowBannersModel: BannersScreenModel, accountState: State2 ->

    if (!accountState.settings.isLoggedIn()) {
        OfferList.BannerState.LogIn
    } else if (flowBannersModel is BannersScreenModel.Loaded && flowBannersModel.bannerItems.isNotEmpty()) {
        OfferList.BannerState.Items(flowBannersModel.bannerItems)
    } else {
        // A null formatted balance yields an empty wallet amount.
        val mainNamedBalance = accountState.format { formatCurrency(it.value, it.currencyISO) }
        OfferList.BannerState.Wallet(
            amount = mainNamedBalance ?: ""
        )
    }
}
