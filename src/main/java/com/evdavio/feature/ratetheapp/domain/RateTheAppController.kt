/*
 * Holds a key-value store and a rating flag, and exposes a settable listener. onEvent calls the
 * flag as a function and returns at once when it reports false.
 */
package com.evdavio.feature.ratetheapp.domain

import app.storage.JalvedorAnalyticsEvent
import rating.RatingFlag
import app.storage.StorageHolder
import app.storage2.KeyValueStore

class RateTheAppController(
    private val storage: KeyValueStore,
    private val isRatingEnabled: RatingFlag,
    eventCounter: StorageHolder
) {

    var listener: RateTheAppCallbacks? = null

    fun onEvent(event: JalvedorAnalyticsEvent) {
        if (!isRatingEnabled()) return
    }

    companion object

}
