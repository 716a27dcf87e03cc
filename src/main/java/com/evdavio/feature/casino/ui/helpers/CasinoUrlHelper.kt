/*
 * Routes URLs seen by the game web view to actions. apply tests each URL list in the handlers map
 * in declaration order, builds the action of the first list that matches and executes it, or
 * executes AlwaysSucceedAction when none matches. Builders pull parameters out of the URL with
 * substringAfterSlash or extractValue, and token-based actions receive the token given at
 * construction.
 */
package com.evdavio.feature.casino.ui.helpers

import app.task2.Task2
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import app.core.factory.Logger2 as Logger
import app.casino.actions.AlwaysSucceedAction
import app.casino.actions.LobbyAction
import app.casino.actions.SectionAction
import app.casino.actions.ShowCloseAction
import app.casino.actions.ShowGameAction
import app.casino.actions.ShowHomeAction
import app.casino.actions.ShowLoginAction
import app.casino.actions.SlugAction
import app.casino.actions.TaggedSlugAction
import app.casino.actions.TokenCheckAction
import app.casino.actions.TokenTimedAction
import app.casino.actions.TokenUnlockAction
import parcel.LobbyType

/**
 * Maps URLs loaded in the casino game web view to the actions they trigger.
 */
class CasinoUrlHelper(val activity: CasinoGameLaunchActivity, val token: String) {

    private val handlers: Map<Array<String>, (String) -> Task2> = mapOf(
            CASINO_CATEGORY_URLS to { fromCasinoCategories(it) },
            LIVE_CASINO_CATEGORY_URLS to { fromLiveCasinoCategories(it) },
            LOBBY_URLS to { fromLobby(it) },
            WALLET_URLS to { fromWalletPage(it) },
            BANKING_URLS to { fromBankingPages() },
            LOBBY_TAG_URLS to { fromLobbyTag(it) },
            LOBBY_CATEGORY_URLS to { fromLobbyCategory(it) },
            LOGIN_URLS to { fromLoginPage(it) },
            HISTORY_URLS to { fromHistoryPages(it) },
            PROMO_HUB_URLS to { fromPromoHub(it) },
            RELAUNCH_URLS to { fromGameRestart(it) },
            LIMITS_URLS to { fromLimitsPages() },
            PAGE_URLS to { fromPageState(it) })

    private fun fromPageState(url: String): Task2 = PageAction(substringAfterSlash(url))

    /** A page URL opens the static page its slug names. */
    private inner class PageAction(slug: String) : Task2 by SlugAction(activity, slug)

    private fun fromCasinoCategories(url: String): Task2 = LobbyAction(activity, substringAfterSlash(url), LobbyType.Casino)

    private fun fromLiveCasinoCategories(url: String): Task2 = LobbyAction(activity, substringAfterSlash(url), LobbyType.LiveCasino)

    private fun fromLobby(url: String): Task2 = ShowGameAction(activity)

    private fun fromWalletPage(url: String): Task2 = ShowCloseAction(activity)

    private fun fromBankingPages(): Task2 = TokenCheckAction(activity, token)

    private fun fromLobbyTag(url: String): Task2 = TaggedSlugAction(activity, extractValue(url, "/tag/(.*?)/"),
            extractValue(url, "/slug/(.*?)/"), extractValue(url, "/category/(.*)$"))

    private fun fromLobbyCategory(url: String): Task2 = TaggedSlugAction(activity,
            extractValue(url, "/lobbycategory/(.*?)/.*?/"), extractValue(url, "/lobbycategory/.*?/(.*?)/"), "")

    private fun fromLoginPage(url: String): Task2 = ShowHomeAction(activity)

    private fun fromHistoryPages(url: String): Task2 = TokenUnlockAction(activity, token)

    private fun fromPromoHub(url: String): Task2 = SectionAction(activity, substringAfterSlash(url))

    private fun fromGameRestart(url: String): Task2 = substringAfterSlash(url).toLongOrNull()
            ?.let { TokenTimedAction(activity, token, it) } ?: AlwaysSucceedAction()

    private fun fromLimitsPages(): Task2 = ShowLoginAction(activity)

    /**
     * Executes the action registered for the first URL list that matches the given url,
     * or a default action when no list matches.
     *
     * @param url the URL loaded by the web view
     */
    fun apply(url: String) {
        Logger.debug("Url to filter: %s", url)
        (handlers.entries.firstOrNull { checkCallbackFromList(it.key, url) }?.value?.invoke(url)
                ?: AlwaysSucceedAction()).execute()
    }

    companion object {
        private val CASINO_CATEGORY_URLS = arrayOf("https://casinocategory/")
        private val LIVE_CASINO_CATEGORY_URLS = arrayOf("https://livecasinocategory/")
        private val LOBBY_URLS =
                arrayOf("vcapp://casino/lobby", "https://casino/lobby")
        private val WALLET_URLS = arrayOf("vcapp://offer/wallets", "offer/wallets")
        private val BANKING_URLS = arrayOf(
                "vcapp://casino/banking",
                "mobileweblobby?&languageCode=en&lobbyName=ExampleLobby",
                "#/cashier/doDeposit",
                "https://casino/deposit")
        private val LOGIN_URLS = arrayOf("#/login")
        private val HISTORY_URLS =
                arrayOf("#/bv_cashier/history/", "https://casino/history")
        private val RELAUNCH_URLS = arrayOf("https://casino/relaunch", "https://game/")
        private val LOBBY_TAG_URLS = arrayOf("https://lobbycategory/tag/")
        private val LOBBY_CATEGORY_URLS = arrayOf("https://lobbycategory/")
        private val LIMITS_URLS = arrayOf("https://casino/stake_limits", "https://casino/loss_limits")
        private val PROMO_HUB_URLS = arrayOf("https://promohub/")
        private val PAGE_URLS = arrayOf("https://page/")

        /**
         * Returns the text after the last slash, which is an empty string when the url ends with
         * "/" and the whole url when it has no slash.
         */
        fun substringAfterSlash(url: String) = url.substring(url.lastIndexOf("/") + 1)

        // Entries with a scheme must prefix the url; other entries may appear anywhere in it.
        private fun checkCallbackFromList(gamUrls: Array<String>, url: String): Boolean {
            return gamUrls.any { if (it.contains("://")) url.startsWith(it) else url.contains(it) }
        }

        /**
         * lastOrNull picks the last capture group, so each pattern must hold its value in its
         * final group; with no match the result is an empty string.
         */
        fun extractValue(text: String, regex: String): String =
                Regex(regex).find(text)?.groupValues?.lastOrNull() ?: ""
    }
}
