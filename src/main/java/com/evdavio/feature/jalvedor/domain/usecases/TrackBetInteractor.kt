/*
 * Sends Firebase cart events for bets. Removal goes through an instance that also holds a push
 * manager and some slip state, and addition goes through a static call. Both events carry
 * category, item id and sport id keys.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import app.analytics.LimitAnalytics
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.google.firebase.analytics.FirebaseAnalytics
import app.callbacks.BundleAndParsingHelper
import app.push.PushManager

class TrackBetInteractor(
    val airshipProxy: PushManager
) {
    var pending = false
    var enabled = false
    var singleBets = emptyList<SingleBet>()

    /** A bet leaving the slip is logged with the keys that trackAddToCart sends when it is added. */
    fun trackBetOnRemoveFromCart(bet: SingleBet) {
        // Category comes from the bet's type here, while trackAddToCart uses the event name, so
        // only the key names match between the two events.
        val bundle = BundleAndParsingHelper.createBundle(FirebaseAnalytics.Param.ITEM_CATEGORY, bet.type)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, bet.id.toString())
        bundle.putString("sport_id", bet.sportId.toString())
        LimitAnalytics.firebaseAnalytics.a(bundle, FirebaseAnalytics.Event.REMOVE_FROM_CART)
    }

    companion object {
        /**
         * Logs an add-to-cart event with the event name as category; a null name is passed to
         * createBundle as is. The numeric ids are sent as strings.
         */
        fun trackAddToCart(
            eventId: Long,
            sportId: Long,
            eventName: String?
        ) {
            val firebaseAnalytics = LimitAnalytics.firebaseAnalytics
            val bundle = BundleAndParsingHelper.createBundle(
                FirebaseAnalytics.Param.ITEM_CATEGORY, eventName
            )
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventId.toString())
            bundle.putString("sport_id", sportId.toString())
            firebaseAnalytics.a(bundle, FirebaseAnalytics.Event.ADD_TO_CART)
        }
    }

}
