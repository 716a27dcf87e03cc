/*
 * Tracks status per sport in two places: a flat map keyed by sport id, and nested maps keyed first
 * by coupon id and then by sport id. Which place getStatusBySportId reads depends on
 * selectedSliderItemId; only the value -12345L routes lookups into the nested map stored under
 * that same key. A nested map must be created, through initializeMultipleSportTabIfNeeded or
 * addMultipleSportStatus, before nested reads can find anything. marketTypesAndPeriodsMap turns
 * the nested entries under -12345L into string pairs.
 */
package com.evdavio.feature.velderio.domain.models.overview

import util.ListMultiMap as v_2
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel
import overview.util.expandSportIds
import overview.util.joinIds
import java.util.HashMap

class OverviewStatusModel {
    var isItemGroup: Boolean = false
    var selectedCouponSliderItemId: Long = 0
    var selectedSliderItemId: Long = 0
    val sportsStatus: v_2<SportStatusModel> = v_2<SportStatusModel>(null)
    val multipleSportsStatus: v_2<v_2<SportStatusModel>> = v_2<v_2<SportStatusModel>>(null)

    /**
     * Returns null if the chosen map has no entry for the sport; in nested mode it is also null
     * when no nested map exists under -12345L.
     */
    fun getStatusBySportId(sportId: Long): SportStatusModel? {
        return if (selectedSliderItemId == -12345L) {
            multipleSportsStatus.get(-12345L)?.get(sportId)
        } else {
            sportsStatus.get(sportId)
        }
    }

    fun setSportStatus(sportId: Long, sportStatus: SportStatusModel) {
        sportsStatus.put(sportId, sportStatus)
    }

    /**
     * Leaves an existing nested map in place, so repeated calls never wipe statuses already stored
     * for that coupon.
     */
    fun initializeMultipleSportTabIfNeeded(couponId: Long) {
        if (multipleSportsStatus.get(couponId) == null) {
            multipleSportsStatus.put(couponId, v_2<SportStatusModel>(null))
        }
    }

    /**
     * Unlike initializeMultipleSportTabIfNeeded, this replaces any nested map already stored under
     * couponId.
     */
    fun addMultipleSportStatus(couponId: Long, sports: v_2<SportStatusModel>) {
        multipleSportsStatus.put(couponId, sports)
    }

    /**
     * Rebuilt on every read. A sport keyed 5 under -12345L with both a market type and a period
     * selected adds the keys periods[5] and marketTypes[5]. Sports lacking either selection are
     * skipped, so when there is no nested data the result is an empty map.
     */
    val marketTypesAndPeriodsMap: MutableMap<String, String>
        get() {
            val map: MutableMap<String, String> = HashMap<String, String>()
            val status = multipleSportsStatus.get(-12345L)
            if (status != null) {
                for (i in 0..<status.size()) {
                    val key = status.keyAt(i)
                    val value = status.get(status.keyAt(i))
                    if (value != null) {
                        val selectedMarketType: MarketTypeModel? = value.selectedMarketType
                        if (selectedMarketType != null) {
                            val selectedMarketPeriodType: MarketTypePeriodModel? = value.selectedMarketPeriodType
                            if (selectedMarketPeriodType != null) {
                                map.put("periods[" + key + "]", joinIds(selectedMarketPeriodType.getPeriodIds()))
                                map.put(
                                    "marketTypes[" + key + "]",
                                    joinIds(expandSportIds(selectedMarketType.marketTypeId))
                                )
                            }
                        }
                    }
                }
            }
            return map
        }
}
