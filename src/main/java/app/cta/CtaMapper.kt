/*
 * Maps each server CTA model to the app's CallToAction by checking its type in the order written,
 * so the first matching branch wins. CtaMapper.toCta does the mapping, and the CtaModel.toCta
 * extension calls it and then copies the model's name onto the result. The optional
 * CtaMapperParams feed only the casino game launch and offer branches. Without params, those
 * fields come out null or empty.
 */
package app.cta

import app.cta3.AccountCta
import app.cta3.ActionBase
import app.cta3.BetAction
import app.cta3.BottomMenuAction
import app.cta3.CtaAction
import app.cta3.GameLaunchTracking
import app.cta3.GameNavigation
import app.cta3.UiAction
import app.cta3.ProductPageAction
import app.cta3.RefreshEvent
import app.parcel2.CallToAction
import com.evdavio.core.cta.CtaAccountSectionModel
import com.evdavio.core.cta.CtaCashoutModel
import com.evdavio.core.cta.CtaCasinoCategoryModel
import com.evdavio.core.cta.CtaCasinoGameLaunchModel
import com.evdavio.core.cta.CtaExternalUrlModel
import com.evdavio.core.cta.CtaFtpGameLaunchModel
import com.evdavio.core.cta.CtaInPlayEventModel
import com.evdavio.core.cta.CtaLeaderboardModel
import com.evdavio.core.cta.CtaLiveChatModel
import com.evdavio.core.cta.CtaLobbyCategoryModel
import com.evdavio.core.cta.CtaModel
import com.evdavio.core.cta.CtaMyTransactionsModel
import com.evdavio.core.cta.CtaOfferModel
import com.evdavio.core.cta.CtaOpenSideMenuModel
import com.evdavio.core.cta.CtaPasswordResetModel
import com.evdavio.core.cta.CtaProductPageModel
import com.evdavio.core.cta.CtaPromoHubSectionModel
import com.evdavio.core.cta.CtaQuickDepositModel
import com.evdavio.core.cta.CtaRafModel
import com.evdavio.core.cta.CtaRenmerelModel
import com.evdavio.core.cta.CtaSearchModel
import com.evdavio.core.cta.CtaSportEventModel
import com.evdavio.core.cta.CtaSportMeetingModel
import com.evdavio.core.cta.CtaSportModel
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.MyTransactionsCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.VelderioCta

/**
 * Turns a CTA the server sends (CtaModel, picked by its "action") into the CallToAction the app's
 * processors follow: the same targets that the vcapp deep links of DeepLinkUriToIntentMapper build.
 * An action with no target in the app gives a plain CallToAction(0), which does nothing. (SG portal, wallet and
 * static-page actions join SaferGamblingCta, DeepLinkCta and StaticPagesDetailCta once those compile.)
 */
object CtaMapper {
    /**
     * A casino category always gets lobby type "casino" and an empty tag, while a lobby category
     * keeps its own type and tag. For a casino game launch, the source value, label and banner id
     * come from params, and offerId is parsed with toLongOrNull: "42" gives 42 and "abc" gives
     * null. FTP game launches and renmerel models both open NavigateToRenmerel with their id
     * turned into a string. An offer with no slug uses "", and with null params its offer id is ""
     * too. Quick deposit, leaderboard, live chat, cashout, search and side menu pass none of their
     * fields on.
     */
    @JvmStatic
    fun toCta(cta: CtaModel, params: CtaMapperParams?): CallToAction = when (cta) {
        is CtaAccountSectionModel -> CashierCta.NavigateToAccountSection(cta.accountSection, cta.callbackDeepLink)
        is CtaQuickDepositModel -> CashierCta.UnspecifiedCta()
        is CtaRafModel -> AccountCta.Pause
        is CtaPasswordResetModel -> AccountCta.ForgotPassword
        is CtaCasinoCategoryModel -> BetAction.CategoryAction(cta.category, "casino", "")
        is CtaLobbyCategoryModel -> BetAction.CategoryAction(cta.category, cta.lobbyType, cta.lobbyTag)
        is CtaCasinoGameLaunchModel -> BetAction.TrackedEvent(
            cta.gameId,
            cta.gameName,
            params?.source?.value,
            GameLaunchTracking(label = params?.label, bannerId = params?.bannerId, offerId = params?.offerId?.toLongOrNull()),
        )
        is CtaExternalUrlModel -> CtaAction.ExternalUrlAction(cta.externalUrl)
        is CtaFtpGameLaunchModel -> GameNavigation.NavigateToRenmerel(cta.gameId.toString())
        is CtaRenmerelModel -> GameNavigation.NavigateToRenmerel(cta.ftpGameId.toString())
        is CtaInPlayEventModel -> CtaAction.TimeRangeAction(cta.inPlaySportId, cta.inPlayEventId)
        is CtaLeaderboardModel -> CtaAction.ReviewAction()
        is CtaLiveChatModel -> UiAction.ParameterlessAction
        is CtaMyTransactionsModel -> MyTransactionsCta.OpenTransactionsCta
        is CtaOfferModel -> OffersCta.NavigateToOffer(cta.offerSlug ?: "", params?.offerId ?: "")
        is CtaPromoHubSectionModel -> OffersCta.NavigateToPromoHubSection(cta.promoHubSection)
        is CtaProductPageModel -> ProductPageAction.NavigateToProductPage(cta.product)
        is CtaSportEventModel -> VelderioCta.NavigateToSportsEvent(cta.sportId, cta.meetingId, cta.eventId, cta.couponGroupId)
        is CtaSportMeetingModel -> VelderioCta.NavigateToSportsMeeting(cta.sportId, cta.meetingId)
        is CtaSportModel -> VelderioCta.NavigateToSports(cta.sportId, cta.tabIndex)
        is CtaCashoutModel -> ActionBase.ParameterlessMenuAction
        is CtaSearchModel -> RefreshEvent.Refresh
        is CtaOpenSideMenuModel -> BottomMenuAction.ParameterlessBottomMenuAction
        else -> CallToAction(0)
    }
}

/** Keeps the server's label on the result, so a prompt's button can show it (LowBalancePromptDialog). */
fun CtaModel.toCta(params: CtaMapperParams?): CallToAction = CtaMapper.toCta(this, params).also { it.name = name }
