/*
 * Loads the portal cards and publishes them as display items. On success, each card's name is
 * resolved to a SaferGamblingCard, given a drawable, and the list is emitted into portalCards.
 * That is the same state flow the pending-navigation job combines with, so any waiting card
 * request is re-checked against the new list. On failure, a generic error toast is shown, the user
 * is sent to the account screen, and no list is emitted.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.result.ApiResult2
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.views.data.PortalCardItem

suspend fun PortalViewModel.loadPortalCards() {
    when (val result = getPortalCards.repository.getPortalCards()) {
        is ApiResult2.Success -> {
            val list = result.value.map {
                // This is the same lookup used on pending navigation strings, so findCtaByCard can
                // match this item's card against a requested one.
                val safeGamblingCard = SaferGamblingCard.findByNameOrCta(it.name)
                PortalCardItem(
                    title = it.title,
                    description = it.description,
                    icon = when (safeGamblingCard) {
                        // Some drawables are shared. Both exclusion cards use the padlock.
                        // TIME_DEPOSIT_LIMIT shares the bag with every value not listed, which
                        // falls to the else branch.
                        SaferGamblingCard.CREDIT_CHECK -> com.evdavio.feature.obrevo.R.drawable.money_earmark
                        SaferGamblingCard.LOCATION_CHECK -> com.evdavio.feature.obrevo.R.drawable.location_pin
                        SaferGamblingCard.PROBLEM_CHECK -> com.evdavio.feature.obrevo.R.drawable.medical
                        SaferGamblingCard.TIME_DEPOSIT_LIMIT -> com.evdavio.feature.obrevo.R.drawable.bag
                        SaferGamblingCard.TAKE_CONTROL -> com.evdavio.feature.obrevo.R.drawable.stopwatch
                        SaferGamblingCard.SET_EXCLUSION,
                        SaferGamblingCard.SET_SELF_EXCLUSION -> com.evdavio.feature.obrevo.R.drawable.padlock

                        SaferGamblingCard.PLAYER_AUDIT -> com.evdavio.feature.obrevo.R.drawable.documents
                        SaferGamblingCard.UNFINISHED_BETS -> com.evdavio.feature.obrevo.R.drawable.betslips
                        SaferGamblingCard.BEGA_RISK_STATUS -> com.evdavio.feature.obrevo.R.drawable.officer
                        SaferGamblingCard.REMINDER -> com.evdavio.feature.obrevo.R.drawable.notification
                        SaferGamblingCard.HELP_AND_SUPPORT -> com.evdavio.feature.obrevo.R.drawable.headset
                        SaferGamblingCard.STRATEGY_AUDIT -> com.evdavio.feature.obrevo.R.drawable.game_objective
                        SaferGamblingCard.REFER_A_FRIEND -> com.evdavio.feature.obrevo.R.drawable.giftbox
                        SaferGamblingCard.ACCOUNT_ACTIVITY -> com.evdavio.feature.obrevo.R.drawable.activity_log
                        SaferGamblingCard.GAMBLE_AWARE -> com.evdavio.feature.obrevo.R.drawable.about_icon
                        else -> com.evdavio.feature.obrevo.R.drawable.bag
                    },
                    card = safeGamblingCard,
                    loginRequired = it.loginRequired
                )
            }
            // The emit replaces the StateFlow value, and a list equal to the current one is not
            // delivered to collectors again.
            portalCards.emit(list)
        }

        is ApiResult2.Failure -> {
            // The load is not retried here: the toast and redirect replace the list screen.
            customNotification.showLongToast(com.evdavio.feature.obrevo.R.string.iapi_generic_error)
            navigator.processCta(CashierCta.MyAccountCta)
        }
    }

}
