/*
 * Fetches an event's coupons for one coupon group and period as a single call. Params carries an
 * optional timestamp that is passed to the API unchanged.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel

import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import usecase.BaseSingleMapper

class GetEventCouponsByGroupId (
    private val apiService: EventLevelApiService
) : BaseSingleMapper<Any?, Any?>(1){

     data class Params(val eventId: Long,
                       val couponGroupId: Long,
                       val periodId: Long,
                       val timestamp: Long?) {

        companion object {
            fun forEventCouponsByGroupIdAndPeriodId(
                eventId: Long,
                couponGroupId: Long,
                periodId: Long,
                timestamp: Long

            ): Params {
               // A timestamp of 0 is stored as null. For example, (1, 2, 3, 0) gives timestamp
               // null, while (1, 2, 3, 500) keeps 500.
               if(timestamp == 0L) {
                   return Params(eventId, couponGroupId, periodId, null)
               } else
               return Params(eventId, couponGroupId, periodId, timestamp)
            }
        }
    }

    /**
     * Casts params to Params, so any other argument throws ClassCastException.
     */
    override fun buildSingle(params: Any?) = (params as Params).run {
        apiService.getCouponsByGroupId(
            eventId,
            couponGroupId,
            periodId,
            timestamp
        )
    }
}
