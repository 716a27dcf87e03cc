/*
 * Requests the periods dictionary for one event, keyed by the API brand id from the client config.
 * The parameters arrive untyped and are cast to PeriodsParams.
 */
package app.inplay.push

import usecase.ApiRequester
import app.hashing.LongHashHelper
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.core.api.Config
import io.reactivex.Single
import io.reactivex.functions.Function

class PeriodsDictionaryLoader() : ApiRequester<Any, Any?>() {

    /**
     * Must be assigned before buildSingle runs, or the lateinit access throws.
     */
    lateinit var eventLevelService: EventLevelApiService

    override fun buildSingle(params: Any): Single<*> {
        // Params of any other type throw ClassCastException here.
        val periodParams = params as PeriodsParams
        return eventLevelService.getPeriodsDictionary(Config.clientData.apiBrandId, periodParams.eventId)
    }

    class PeriodsParams {
        /**
         * Defaults to 0 when the caller never sets it.
         */
        @JvmField
        var eventId: Long = 0
    }

    /**
     * The result does not depend on the params or the response; the cast still fails on params
     * that are not PeriodsParams.
     */
    override fun mapper(params: Any): Any? {
        val periodParams = params as PeriodsParams
        return LongHashHelper(11)
    }
}
