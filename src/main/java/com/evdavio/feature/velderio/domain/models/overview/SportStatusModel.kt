/*
 * Per-sport selection state: a fixed sport id, description and coupon market id, plus the selected
 * market type and period, which may be null and can be reassigned.
 */
package com.evdavio.feature.velderio.domain.models.overview

import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel

class SportStatusModel(
    val sportId: Long,
    val sportDesc: String,
    val couponMarketId: Long,
    var selectedMarketType: MarketTypeModel?,
    var selectedMarketPeriodType: MarketTypePeriodModel?
) {
    var shownEvents: Int = 0
    var eventsToRestore: Int = 0

    /** Creates a SportStatusModel with default empty values. */
    constructor() : this(0, "", 0, null, null)
}
