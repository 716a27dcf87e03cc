package com.evdavio.feature.velderio.domain.interactors.inplay.overview

import app.adapters.CallbackAdapter
import callback.ApiObserver
import com.evdavio.apiclient.data.services.inplay.OverviewApiService

abstract class BaseOverviewInteractor constructor(val service: OverviewApiService) {

    val callback = CallbackAdapter(this, 13)
    var subscription: ApiObserver<*>? = null

    /**
     * Repeated calls are harmless: a null subscription is skipped, and clearing it prevents a
     * second dispose.
     */
    fun unsubscribe() {
        subscription?.dispose();
        subscription = null
    }
}
