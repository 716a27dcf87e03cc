/*
 * Turns a deep-link URI into a call-to-action and delivers it in one of two ways: straight to the
 * navigator's processCta, or wrapped in CallToActionHolder and posted sticky on the bus. The
 * activity builds one per intent and calls dispatchIntent once. Routing checks the host first,
 * then the https scheme, then the vcapp scheme, then one fixed path. Within each group the first
 * matching condition wins, so branch order decides where a URI goes. Parameters come from
 * DeepLinkIntentFactoryImpl's regex helpers, whose 0 and empty results mean the value is absent.
 */
package com.evdavio.core.deeplinks.ui

import app.core.factory.Logger2
import android.content.Intent
import android.net.Uri
import app.cta3.AccountCta
import app.cta3.BetAction
import app.cta3.CtaAction
import app.cta3.DefaultEvent
import app.cta3.GameLaunchTracking
import app.cta3.GameNavigation
import app.cta3.OutcomesAction
import app.cta3.ProductPageAction
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import com.evdavio.core.bus.Bus
import com.evdavio.core.deeplinks.ui.DeepLinkIntentFactoryImpl.Companion.parseLongParam
import com.evdavio.core.deeplinks.ui.DeepLinkIntentFactoryImpl.Companion.parseStringParam
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import cta.CtaProcessorRegistry
import parcel.GameSource

class DeepLinkUriToIntentMapper(
    intentFactory: DeepLinkIntentFactoryImpl,
    private val navigator: CtaProcessorRegistry,
    private val bus: Bus
) {

    /**
     * Throws IllegalArgumentException for a null URI or for one that matches no branch. The
     * activity catches it and logs the failure.
     */
    fun dispatchIntent(intent: Intent) {
        val data: Uri? = intent.data
        if (data == null) {
            throw IllegalArgumentException("Uri cannot be null")
        } else if ("links.example" == data.host) {
            val encodedSchemeSpecificPart = data.encodedSchemeSpecificPart
            val sportId = parseLongParam("(?<=sport=)\\d+", encodedSchemeSpecificPart)
            var callToAction: VelderioCta? = null
            // The most specific target wins, and the meeting gates the event. For
            // ?sport=12&event=3 the meeting is 0, so the event is ignored and NavigateToSports(12,
            // 0) results. For sport=5&meeting=7&event=9 the result is NavigateToSportsEvent(5, 7,
            // 9, 0). Without a nonzero sport, nothing is built.
            if (sportId != 0L) {
                val meetingId = parseLongParam("(?<=meeting=)\\d+", encodedSchemeSpecificPart)
                val eventId = parseLongParam("(?<=event=)\\d+", encodedSchemeSpecificPart)
                callToAction = if (meetingId != 0L) {
                    if (eventId != 0L) {
                        VelderioCta.NavigateToSportsEvent(sportId, meetingId, eventId, 0)
                    } else {
                        VelderioCta.NavigateToSportsMeeting(sportId, meetingId)
                    }
                } else {
                    VelderioCta.NavigateToSports(sportId, 0)
                }
            }
            if (callToAction != null) {
                navigator.processCta(callToAction)
            } else {
                Logger2.info(
                    "No known parameters have been found in the current path: %s",
                    encodedSchemeSpecificPart
                )
                // A link on this host without a usable sport id still navigates, to the default
                // event.
                navigator.processCta(DefaultEvent)
            }
        } else {
            val isHttps = "https" == data.scheme
            val emptyStringParam = ""
            if (isHttps) {
                val path = data.path
                if (path == null) {
                    // An https URI with no path is acknowledged rather than rejected.
                    bus.postSticky(CallToActionHolder(CtaAction.AcknowledgeAction()))
                } else if (parseLongParam("(?<=sports\\/)\\d+", path) != 0L) {
                    val sportIdStr = parseLongParam("(?<=sports\\/)\\d+", data.path)
                    val meetingIdStr = parseLongParam("(?<=meetings\\/)\\d+", data.path)
                    val eventIdStr = parseLongParam("(?<=events\\/)\\d+", data.path)
                    val callToAction =
                        VelderioCta.NavigateToSportsEvent(sportIdStr, meetingIdStr, eventIdStr, -1)
                    bus.postSticky(CallToActionHolder(callToAction))
                } else if (path.contains("/offer")) {
                    // A product query parameter overrides the rest of the path. The values sports
                    // and casino pick their promo hub sections; any other value, including an
                    // empty one, falls back to alloffers.
                    if (data.queryParameterNames.contains("product")) {
                        when (data.getQueryParameter("product")) {
                            "sports" -> {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToPromoHubSection("sportsoffers")
                                    )
                                )
                            }
                            "casino" -> {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToPromoHubSection("casinooffers")
                                    )
                                )
                            }
                            else -> {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToPromoHubSection("alloffers")
                                    )
                                )
                            }
                        }
                    } else {
                        // Takes the word after offer/. So /offer/summer gives summer, and /offers
                        // gives an empty string because no slash follows offer.
                        val offerCode = parseStringParam("(?<=offer\\/)\\w+", data.path)
                        // For wallets, everything after offer/wallets/ is the detail code:
                        // /offer/wallets/ABC opens detail ABC. A path of /offer/wallets with
                        // nothing after it opens the bonus balance breakdown section instead.
                        if ("wallets" == offerCode) {
                            val code = parseStringParam("(?<=offer\\/wallets\\/).*", data.path)
                            if (code.isNotEmpty()) {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToOfferDetail(
                                            code,
                                        )
                                    )
                                )
                            } else {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToPromoHubSection("bonusbalancebreakdown")
                                    )
                                )
                            }
                        } else {
                            if (offerCode.isNotEmpty()) {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToOffer(offerCode)
                                    )
                                )
                            } else {
                                bus.postSticky(
                                    CallToActionHolder(
                                        OffersCta.NavigateToPromoHubSection("alloffers")
                                    )
                                )
                            }
                        }
                    }
                } else if (path.contains("/leaderboard")) {
                    bus.postSticky(CallToActionHolder(CtaAction.ReviewAction()))
                } else if (path.contains("/unsubscribe")) {
                    // The whole path goes along as the second argument, so the account section
                    // receives the unsubscribe path unchanged.
                    bus.postSticky(
                        CallToActionHolder(
                            CashierCta.NavigateToAccountSection(
                                "ACCOUNTDETAILSSETTINGS",
                                path
                            )
                        )
                    )
                } else if (path.contains("/jalvedor_recovery")) {
                    // A missing outcomeids query parameter becomes an empty string rather than
                    // null.
                    val outcomeIds = data.getQueryParameter("outcomeids") ?: emptyStringParam
                    bus.postSticky(CallToActionHolder(OutcomesAction.OutcomeIdsHolder(outcomeIds)))
                } else if (path.contains("/accountrelated/resetpassword")) {
                    bus.postSticky(CallToActionHolder(CtaAction.CloseAction()))
                } else if (path.contains("safer_gambling")) {
                    // "safer_gambling" may appear anywhere in the path, but only
                    // /any/safer_gambling/portal is acted on. Three segments give ObreVo(null)
                    // and four pass the fourth segment. Any other shape posts nothing.
                    val pathSize = data.pathSegments.size
                    if (pathSize >= 3 && SAFER_GAMBLING.equals(
                            data.pathSegments[1],
                            ignoreCase = true
                        ) && SG_PORTAL.equals(data.pathSegments[2], ignoreCase = true)
                    ) {
                        when (pathSize) {
                            3 -> {
                                bus.postSticky(CallToActionHolder(SaferGamblingCta.ObreVo(null)))
                            }
                            4 -> {
                                bus.postSticky(CallToActionHolder(SaferGamblingCta.ObreVo(data.pathSegments[3])))
                            }
                        }
                    }
                } else {
                    // Any other https path is acknowledged. Nothing in the https branch throws, so
                    // an unknown https link never reaches the exception at the end.
                    bus.postSticky(CallToActionHolder(CtaAction.AcknowledgeAction()))
                }
            } else if (data.scheme == "vcapp") {
                val encodedSchemeSpecificPart = data.encodedSchemeSpecificPart
                // A branch that returns null has either already handed its target to the navigator
                // or found nothing usable. Only a non-null result is wrapped and posted on the
                // bus. For example, ftpsbk with no path segment yields null and sends nothing.
                val callToAction: CallToAction? = when (data.authority) {
                    "home" -> {
                        // Home goes to the navigator directly, bypassing the bus.
                        navigator.processCta(CtaAction.AcknowledgeAction())
                        null
                    }
                    "velderio" -> {
                        val initialSportId =
                            parseLongParam("(?<=sport\\/)\\d+", encodedSchemeSpecificPart)
                        val meetingId =
                            parseLongParam("(?<=meeting\\/)\\d+", encodedSchemeSpecificPart)
                        val eventId =
                            parseLongParam("(?<=event\\/)\\d+", encodedSchemeSpecificPart)
                        VelderioCta.NavigateToSportsEvent(initialSportId, meetingId, eventId, 0)
                    }
                    "game" -> {
                        val gameSource = GameSource.BOTTOM_BAR
                        val productOrigin = GameLaunchTracking(null, null, null, null, "deeplink", null, null, null)
                        // The game id becomes the event id of a tracked event, with deeplink as
                        // the only non-null tracking field; it is 0 when the URI holds no game/
                        // segment.
                        val gameId = parseLongParam("(?<=game\\/)\\d+", encodedSchemeSpecificPart)
                        BetAction.TrackedEvent(eventId = gameId, eventName = "", eventLabel = "Casino deep link", tracking = productOrigin)
                    }
                    "ftpsbk" -> data.pathSegments.getOrNull(0)?.let(GameNavigation::NavigateToRenmerel)
                    "obrevo" -> SaferGamblingCta.ObreVo(data.pathSegments.firstOrNull())
                    "inplay" -> CtaAction.TimeRangeAction(parseLongParam("(?<=sport\\/)\\d+", encodedSchemeSpecificPart), parseLongParam("(?<=event\\/)\\d+", encodedSchemeSpecificPart))
                    "livecasinocategory" -> {
                        val categoryName = parseStringParam("(?<=casinocategory\\/).*", encodedSchemeSpecificPart)
                        navigator.processCta(BetAction.CategoryAction(categoryName, "live-casino", ""))
                        null
                    }
                    "casinocategory" -> {
                        val categoryName = parseStringParam("(?<=casinocategory\\/).*", encodedSchemeSpecificPart)
                        navigator.processCta(BetAction.CategoryAction(categoryName, "casino", ""))
                        null
                    }
                    else -> {
                        // Authorities not listed above are matched by content, in this order, and
                        // the first hit wins. The refer-a-friend prefix must come before the
                        // general account/ test, which would otherwise catch it. Each .* pattern
                        // takes everything after its marker, query included. A marker with nothing
                        // after it matches an empty string, so the URI falls through to later
                        // tests.
                        when {
                            encodedSchemeSpecificPart?.startsWith("//account/referafriend") == true -> AccountCta.Pause
                            parseStringParam("(?<=account\\/).*", encodedSchemeSpecificPart).isNotEmpty() -> CashierCta.NavigateToAccountSection(
                                parseStringParam("(?<=account\\/).*", encodedSchemeSpecificPart),
                                null
                            )

                            parseStringParam("(?<=promohub\\/).*", encodedSchemeSpecificPart).isNotEmpty() -> OffersCta.NavigateToPromoHubSection(
                                parseStringParam("(?<=promohub\\/).*", encodedSchemeSpecificPart)
                            )

                            parseStringParam("(?<=product\\/).*", encodedSchemeSpecificPart).isNotEmpty() -> ProductPageAction.NavigateToProductPage(
                                parseStringParam("(?<=product\\/).*", encodedSchemeSpecificPart)
                            )

                            // Must come before the plain offer/ test, which would otherwise match
                            // wallets and send it as an offer code.
                            parseStringParam(
                                "(?<=offer\\/wallets\\/).*",
                                encodedSchemeSpecificPart
                            ).isNotEmpty() ->
                                OffersCta.NavigateToOfferDetail(
                                    parseStringParam(
                                        "(?<=offer\\/wallets\\/).*",
                                        encodedSchemeSpecificPart
                                    )
                                )

                            parseStringParam(
                                "(?<=offer\\/)\\w+",
                                encodedSchemeSpecificPart
                            ).isNotEmpty()
                            ->
                                OffersCta.NavigateToOffer(
                                    parseStringParam(
                                        "(?<=offer\\/)\\w+",
                                        encodedSchemeSpecificPart
                                    ).split("/").filter { it.isNotEmpty() }[0]
                                )

                            parseStringParam("(?<=page\\/).*", encodedSchemeSpecificPart).isNotEmpty() ->
                                StaticPagesDetailCta(
                                    parseStringParam(
                                        "(?<=page\\/).*",
                                        encodedSchemeSpecificPart
                                    )
                                )

                            parseStringParam(
                                "(?<=cashier).*",
                                encodedSchemeSpecificPart
                            ).isNotEmpty() ->
                                if (data.toString().contains("/deposit/qd")) {
                                    CashierCta.UnspecifiedCta()
                                } else if (data.toString().contains("/deposit") || data.toString().contains("/cashier/home")) {
                                    CashierCta.NavigateToAccountSection(
                                        "DEPOSIT",
                                        data.toString()
                                    )
                                } else {
                                    CashierCta.NavigateToAccountSection("DEFAULT_SECTION", null)
                                }

                            encodedSchemeSpecificPart?.contains("/leaderboard") == true -> CtaAction.ReviewAction()
                            encodedSchemeSpecificPart?.startsWith("//betsliprecovery") == true -> {
                                // A missing outcomeids query parameter gives an empty string
                                // rather than null.
                                val outcomeIds = data.getQueryParameter("outcomeids") ?: ""
                                OutcomesAction.OutcomeIdsHolder(outcomeIds)
                            }

                            encodedSchemeSpecificPart.contains("//lobbycategory") -> {
                                val type = parseStringParam("(?<=tag\\/)\\w+", data.path)
                                val slug = parseStringParam("(?<=slug\\/)\\w+", data.path)
                                val category = parseStringParam("(?<=category\\/).*", data.path)
                                navigator.processCta(
                                    BetAction.CategoryAction(
                                        category,
                                        slug,
                                        type
                                    )
                                )
                                null
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
                callToAction?.let { bus.postSticky(CallToActionHolder(it)) }
            } else if ("/android/get" == data.path) navigator.processCta(
                CtaAction.PlayAction()
            )else {
                // Reached for any scheme other than https or vcapp whose path is not exactly
                // /android/get. The links.example host was already handled earlier, whatever its
                // scheme.
                throw IllegalArgumentException("Unrecognized uri!")
            }
        }
    }

    companion object {
        private const val SAFER_GAMBLING = "safer_gambling"
        private const val SG_PORTAL = "portal"
    }
}
