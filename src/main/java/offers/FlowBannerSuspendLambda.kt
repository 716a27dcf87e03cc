package offers

import app.casino.lobby.ResultMapper
import app.currency.CurrencyFormatter
import com.evdavio.core.accountmanager.State as State2
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import offers2.OfferList

/**
 * Logged-out users always get the log-in banner, whatever the banner model holds.
 */
internal val flowBanner: suspend (BannersScreenModel, State2) -> OfferList.BannerState = { flowBannersModel: BannersScreenModel, accountState: State2 ->

    if (!accountState.settings.isLoggedIn()) {
        OfferList.BannerState.LogInBanner
    } else if (flowBannersModel is BannersScreenModel.Loaded && flowBannersModel.bannerItems.isNotEmpty()) {
        OfferList.BannerState.ItemsBanner(flowBannersModel.bannerItems)
    } else {
        // Reached when banners are not loaded or empty; a null formatted balance becomes an empty
        // string.
        val mainNamedBalance = CurrencyFormatter.format(accountState, ResultMapper(6))
        OfferList.BannerState.WalletBanner(
            accountBalance = mainNamedBalance ?: ""
        )
    }
}
