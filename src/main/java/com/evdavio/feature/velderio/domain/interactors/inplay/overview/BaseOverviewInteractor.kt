package com.evdavio.feature.velderio.domain.interactors.inplay.overview

import app.adapters.CallbackAdapter
import callback.ApiObserver
import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import usecase.BaseSingleMapper

abstract class BaseOverviewInteractor constructor(val service: OverviewApiService) {

    val callback = CallbackAdapter(target = this, type = 13)
    var subscription: ApiObserver<*>? = null

    abstract val ioScheduler: Scheduler

    /** The overview request for [params]. */
    protected open fun buildSingle(params: Any?): Single<*> =
        throw UnsupportedOperationException("${javaClass.simpleName} builds no request")

    /**
     * Runs the request on the io scheduler, unwraps the response body and maps it to an overview
     * model with [callback], and hands it to [observer] on the main thread. The observer is kept as
     * the subscription; a later call disposes the earlier one and replaces it.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(observer: ApiObserver<*>, params: Any?) {
        subscription?.dispose()
        (buildSingle(params) as Single<Any?>)
            .map(BaseSingleMapper.responseBody)
            .flatMap<Any?> { body -> callback.apply(body!!) as Single<Any?> }
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer as ApiObserver<Any?>)
        subscription = observer
    }

    /**
     * Repeated calls are harmless: a null subscription is skipped, and clearing it prevents a
     * second dispose.
     */
    fun unsubscribe() {
        subscription?.dispose();
        subscription = null
    }
}
