/*
 * String codes that tag each call-to-action kind. The model classes pass one of them to CtaModel's
 * constructor, so each value has to match the incoming data exactly, including case and
 * underscores.
 */
package com.evdavio.core.cta

object CtaAction {
    const val ACTION_CASINO_CATEGORY = "CASINOCATEGORY"
    const val ACTION_LOBBY_CATEGORY = "LOBBYCATEGORY"
    const val ACTION_SPORT_PAGE = "SPORT"
    const val ACTION_PRODUCT_PAGE = "PRODUCTPAGE"
    const val ACTION_MENU = "MENU"
    const val ACTION_JALVEDOR = "JALVEDOR"
    const val ACTION_DEFAULT = "DEFAULTCTA"
    const val ACTION_WALLET_PAGE = "WALLET"
    const val ACTION_SPORT_EVENT_PAGE = "SPORTEVENT"
    const val ACTION_SPORT_MEETING_PAGE = "SPORTMEETING"
    const val ACTION_LIVE_CHAT = "LIVECHAT"
    const val ACTION_IN_PLAY_EVENT_PAGE = "INPLAYEVENT"
    const val ACTION_FTP_GAME = "FTPGAME"
    const val ACTION_CASINO_GAME = "CASINOGAME"
    const val ACTION_FEEDBACK = "FEEDBACK"
    const val ACTION_ACCOUNT_SECTION_PAGE = "ACCOUNTSECTION"
    const val ACTION_CASHOUT = "CASHOUT"
    const val ACTION_OFFER_ID_PAGE = "OFFER"
    const val ACTION_STATIC_PAGE = "STATICPAGE"
    const val ACTION_PROMOHUB_SECTION_PAGE = "PROMOHUBSECTION"
    const val ACTION_EXTERNAL_URL_PAGE = "EXTERNALURL"
    const val ACTION_RAF = "REFERAFRIEND"
    const val ACTION_PASSWORD_RESET = "PASSWORDRESETPAGE"
    /**
     * The value is FTPSBK, not the constant's own name, so searching for the value will not find
     * RENMEREL.
     */
    const val ACTION_RENMEREL = "FTPSBK"
    const val ACTION_RENBELOR = "RENBELOR"
    /**
     * Several values from here down keep underscores between words, unlike the joined codes above,
     * so a value cannot be inferred from the constant's name pattern.
     */
    const val ACTION_MY_TRANSACTIONS = "MY_TRANSACTIONS"
    const val ACTION_SG_PORTAL = "SG_PORTAL"
    const val ACTION_SG_PORTAL_CARD = "SG_PORTAL_CARD"
    const val ACTION_BET_BUILDER = "BET_BUILDER"
    const val ACTION_SELF_EXCLUDE_ACCOUNT = "SELF_EXCLUDE_ACCOUNT"
    const val ACTION_QUICK_DEPOSIT = "QUICKDEPOSIT"
    const val ACTION_SEARCH = "SEARCH"
    const val ACTION_LEADERBOARD_PAGE = "LEADERBOARD"
}
