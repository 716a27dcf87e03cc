package com.evdavio.bettingapp.presentation.views.activities

import android.os.Bundle
import android.os.Parcelable
import Ra.BetPlaceProgressListener
import jalvedor.model.OutcomeIds
import jalvedor.model.OutcomesMapState
import app.binding3.CoordinatorViewBinding
import app.cashier2.OpenOfferDetailsRequest
import app.cashier2.OpenWallet
import casino.GameRecord
import casino.LobbyEntry
import casino.NamedIdPair
import com.evdavio.apiclient.data.constants.SportConstants
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import app.navigation3.NavigationState
import deposit.Lobby
import parcel.LobbyType
import app.core.factory.Logger2
import app.messaging.ProductPageMessage
import app.navigation4.NavigationHelper
import app.navigation4.NavigationOptions
import app.offers.OfferSubsectionRoute
import screens.View3
import app.velderio.model.OpenMeetingNavigation
import app.velderio.model.SportIdSelectedMessage
import app.velderio.model.StreamParams
import java.util.LinkedHashMap
import java.util.Locale

class MainActivity : BindingActivity<CoordinatorViewBinding>(), FullJalvedorFragment.FullJalvedorFragmentHost,
    CustomActionBar.CustomActionBarListener,
    NavigationState.NavigationTarget,
    QuickDepositDialog.QuickDepositButtonsListener, ViewPagerFragment.ViewPagerHost, View3, MainView,
    BetPlaceProgressListener,
    BaseActivityDelegate {

    private lateinit var mDeepLinkIntentHelper: NavigationState

    private var mNavigationManager: NavigationManager? = null


    private fun checkIntentExtras() {
        // Returns before the intent is stored or marked consumed, so a later call can still
        // process it.
        if (mNavigationManager == null) {
            Logger2.error("NavigationManager is not initialized!")
            return
        }
        val intent = intent
        // The intent is stored before the consumed check, so the helper always holds the current
        // intent even when processing is skipped.
        mDeepLinkIntentHelper.intent = intent

        // avoid double processing of the same data
        if (mDeepLinkIntentHelper.isConsumed) {
            return
        }

        // perform actions with the specified data
        if (intent.extras != null) {
            // Falls back to an empty bundle so the lookups below never see null; every getLong
            // then reads 0.
            val extras = mDeepLinkIntentHelper.intent.extras ?: Bundle.EMPTY
            mDeepLinkIntentHelper.bundle = extras
            // Marked consumed before dispatching so a repeat call on the same intent does nothing.
            // The only path that clears it again is the unrecognised-extras fallthrough at the
            // end.
            mDeepLinkIntentHelper.isConsumed = true
            // events with a sport and event id, or meetings of sports outside the old navigation,
            // open the event directly below
            if (!(extras.getLong("sportId") != 0L && extras.getLong(
                    "eventId"
                ) != 0L) &&
                (SportConstants.OldNavigationSports
                    .contains(extras.getLong("sportId")) || extras.getLong(
                    "meetingId",
                    0L
                ) <= 0L)
            ) {
                // Keys are tested in a fixed order and the first match returns. An intent carrying
                // both sportId and gameId opens only the sport.
                if (extras.getLong("sportId") != 0L) {
                    val sportId = extras.getLong("sportId")
                    mDeepLinkIntentHelper.activity!!
                        .selectTabById(100)
                    mDeepLinkIntentHelper.activity!!.clearBackStack()
                    val meetingId = extras.getLong("meetingId")
                    val eventId = extras.getLong("eventId")
                    val sport_tab_intent = extras.getInt(
                        "EXTRA_SPORT_TAB_INDEX",
                        0
                    )

                    if (meetingId != 0L && eventId != 0L) {
                        mDeepLinkIntentHelper.bus.postSticky(
                            StreamParams(
                                sportId,
                                "",
                                meetingId,
                                eventId,
                                "",
                                "",
                                false
                            )
                        )
                        return
                    }

                    // A meeting takes precedence over plain sport selection, and the sport tab
                    // index is ignored on this path.
                    if (meetingId != 0L) {
                        mDeepLinkIntentHelper.bus.postSticky(
                            OpenMeetingNavigation(
                                sportId,
                                meetingId
                            )
                        )
                        return
                    }
                    mDeepLinkIntentHelper.bus.postSticky(
                        SportIdSelectedMessage(
                            sportId, sport_tab_intent
                        )
                    )
                    return
                }
                // gameId is checked before gameFromOfferId. A missing gameName becomes "" here,
                // while the offer path below passes it on as null.
                if (extras.getLong("gameId") != 0L) {
                    mDeepLinkIntentHelper.activity!!.selectTabById(101)
                    mDeepLinkIntentHelper.bus.postSticky(
                        GameRecord(
                            extras.getLong("gameId"),
                            extras.getLong("gameSearchCategoryId"),
                            extras.getString("gameName") ?: ""
                        )
                    )
                    return
                }
                if (extras.getLong("gameFromOfferId") != 0L) {
                    mDeepLinkIntentHelper.activity!!.selectTabById(101)
                    mDeepLinkIntentHelper.bus.postSticky(
                        NamedIdPair(
                            extras.getLong("gameFromOfferId"),
                            extras.getLong("gameSearchCategoryId"),
                            extras.getString("gameName")
                        )
                    )
                    return
                }
                // The key alone claims the intent. A null page name still consumes it and returns
                // without posting anything.
                if (extras.containsKey("staticPageParam")) {
                    val pageName = extras.getString("staticPageParam", null)
                    if (pageName != null) {
                        mDeepLinkIntentHelper.bus.postSticky(StaticPagesDetailCta.toCtaMessage(pageName))
                    }
                    return
                }
                if (extras.containsKey("OfferDetails")) {
                    NavigationHelper.navigate(
                        NavigationOptions(
                            OpenOfferDetailsRequest(
                                extras.getString("EXTRA_OFFERS_SLUG", ""),
                                extras.getString("EXTRA_OFFERS_OFFER_ID", "")
                            )
                        )
                    )
                    return
                }
                if (extras.containsKey("OfferBonus")) {
                    NavigationHelper.navigate(NavigationOptions(OpenWallet(extras)))
                    return
                }
                if (extras.containsKey("Offers")) {
                    val subsection = extras.getString("EXTRA_OFFERS_SUBSECTION", "")
                    val slug = extras.getString("EXTRA_OFFERS_SLUG", "")
                    val walletRefNumber =
                        extras.getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null)
                    val walletGameId = extras.getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0)
                    val walletGameName =
                        extras.getString("EXTRA_OFFERS_WALLET_GAME_NAME", null)
                    val offerId = extras.getString("EXTRA_OFFERS_OFFER_ID", "")
                    mDeepLinkIntentHelper.bus.postSticky(
                        OfferSubsectionRoute(subsection, slug, offerId)
                    )
                    return
                }
                if (extras.containsKey("productPage")) {
                    val productPage = extras.getString("productPage")
                    if (productPage != null) {
                        // The back stack is cleared for every non-null product page, including
                        // unknown ones. Those fall into the empty branch, post nothing and still
                        // consume the intent.
                        mDeepLinkIntentHelper.activity?.clearBackStack()
                        // Locale.ROOT keeps matching independent of the device locale; Turkish
                        // casing, for example, would not turn "inplay" into "INPLAY".
                        when (productPage.uppercase(Locale.ROOT)) {
                            "SPORTS", "VIRTUALSPORTS" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(100)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "GAMES", "CASINO", "LIVECASINO", "SLOTS" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(101)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "INPLAY" -> {
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "RENMEREL", "RENBELOR", "RAFFLE" -> {
                                // Only these pages receive the full extras bundle; the others get
                                // null.
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        extras,
                                        productPage
                                    )
                                )
                            }
                            "LEADERBOARD" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(105)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    return
                }

                // The tab is switched even when the value is null, but then no lobby entry is
                // posted.
                if (extras.containsKey("casinoCategoryTab")) {
                    mDeepLinkIntentHelper.activity?.selectTabById(101)
                    extras.getString("casinoCategoryTab")?.let {
                        mDeepLinkIntentHelper.bus.postSticky(
                            LobbyEntry(
                                it,
                                LobbyType.Casino,
                                extras.getString("EXTRA_LOBBY_TAG_KEY", "")
                            )
                        )
                    }
                    return
                }
                if (extras.containsKey("liveCasinoCategoryTab")) {
                    mDeepLinkIntentHelper.activity?.selectTabById(106)
                    extras.getString("liveCasinoCategoryTab")?.let {
                        mDeepLinkIntentHelper.bus.postSticky(
                            LobbyEntry(
                                it,
                                LobbyType.LiveCasino,
                                extras.getString("EXTRA_LOBBY_TAG_KEY", "")
                            )
                        )
                    }
                    return
                }
                if (extras.containsKey("quickDeposit")) {
                    mDeepLinkIntentHelper.bus.postSticky(
                        Lobby(
                            null
                        )
                    )
                    return
                }
                if (extras.containsKey("EXTRA_ADD_BETS_JALVEDOR")) {
                    val outcomeIds = extras.getLongArray("EXTRA_ADD_BETS_JALVEDOR") ?: LongArray(0)
                    // A LinkedHashMap keeps outcomes in the order of the id array. A repeated id
                    // keeps a single entry, and an id without its own parcelable list maps to an
                    // empty list.
                    val betSlips = LinkedHashMap<Long, List<Parcelable>>()
                    for (outcomeId in outcomeIds) {
                        betSlips[outcomeId] = extras.getParcelableArrayList<Parcelable>(
                            outcomeId.toString()
                        ) ?: emptyList()
                    }
                    val isOffer = extras.getBoolean("isOffer", false)
                    // Unlike the other branches, this state is passed to register rather than
                    // postSticky.
                    mDeepLinkIntentHelper.bus.register(
                        OutcomesMapState(betSlips, isOffer)
                    )
                    return
                }
                // getBoolean defaults to false, so recovery runs only when the flag is explicitly
                // true.
                if (extras.getBoolean("EXTRA_JALVEDOR_RECOVERY")) {
                    // A missing id array becomes an empty one, so recovery still registers, with
                    // no outcomes.
                    val outcomeIds = extras.getLongArray("EXTRA_JALVEDOR_OUTCOME_IDS") ?: LongArray(0)
                    mDeepLinkIntentHelper.bus.register(
                        OutcomeIds(
                            outcomeIds
                        )
                    )
                    return
                }
                Logger2.warning("Cannot recognise extra data")
                // Clearing the flag lets a later call process this intent again, since none of the
                // keys above matched.
                mDeepLinkIntentHelper.isConsumed = false
                return
            }
            // Reached when sportId and eventId are both non-zero, or when the sport is not in
            // OldNavigationSports and meetingId is positive. Example: sportId 5 (not listed),
            // meetingId 12, eventId 0 posts StreamParams with eventId 0 and couponGroupId -1 when
            // absent.
            mDeepLinkIntentHelper.bus.postSticky(
                StreamParams(
                    extras.getLong("sportId"),
                    meetingId = extras.getLong("meetingId"),
                    eventId = extras.getLong("eventId"),
                    virtualEsportEventUri = extras.getString("virtualEsportEventUri", ""),
                    isLiveEvent = extras.getBoolean("isLiveEvent"),
                    isVirtualEsportEvent = extras.getBoolean("isVirtualEsportEvent"),
                    couponGroupId = extras.getLong("couponGroupId", -1L)
                )
            )
        }
    }
}
