/*
 * Supplies the loaders and combining steps that BaseEventMapper runs for one event. Periods and
 * descriptions are loaded by brand id and sport. Coupons are loaded by event and, when one is set,
 * by coupon group. The two combining steps delegate to MultiStepHandler and FunctionAdapter, each
 * built with this instance. Every override expects a Params instance.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel

import app.callbacks5.FunctionAdapter
import app.casino.lobby.MultiStepHandler
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.core.api.Config
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import usecase.BaseEventMapper

class GetEventCouponsAndDescriptions(
    private val apiService: EventLevelApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : BaseEventMapper<GetEventCouponsAndDescriptions.Params>() {

    /**
     * Created once per instance and exposed through inPlayEvent, so every load through the same
     * instance shares this model.
     */
    val eventModel = InPlayEventModel()
    val inPlayEvent get() = eventModel
    val marketOutcomeMapper get() = enhancedOutcomeProxy

     data class Params(val sportId: Long,
                       val eventId: Long,
                       val couponGroupId: Long) {

        companion object {
            fun forEventCouponsAndDescriptions(
                sportId: Long,
                eventId: Long,
                couponGroupId: Long

            ): Params {
                return Params(sportId, eventId, couponGroupId)
            }
        }
    }

    /**
     * Casts params to Params, so any other argument throws ClassCastException.
     */
    override fun loadPeriods(params: Any?) = (params as Params).run {
        apiService.getPeriodsDictionary(
            Config.clientData.apiBrandId,
            sportId
        )
    }
    override fun couponsAction(params: Any?): BiFunction<Any, Any, Any> = MultiStepHandler(this,10)

    /**
     * A positive couponGroupId fetches that group with period 0 and no timestamp. Zero or below
     * fetches all of the event's coupons, for example couponGroupId 0 calls getCoupons(eventId).
     */
    override fun loadCoupons(params: Any?) = (params as Params).run{
        if(couponGroupId > 0) apiService.getCouponsByGroupId(eventId, couponGroupId,0,null) else apiService.getCoupons(eventId)
    }

    /**
     * The adapter's result must be non-null, because the !! throws on null.
     */
    override fun descriptionsAction(params: Params): BiFunction<Any, Any, Any> =
        BiFunction { event, descriptions -> FunctionAdapter(this, 13).apply(event, descriptions)!! }

    override fun loadDescriptions(params: Params): Single<*> =
        apiService.getEventCommentsDescription(Config.clientData.apiBrandId, params.sportId)

    companion object
}
