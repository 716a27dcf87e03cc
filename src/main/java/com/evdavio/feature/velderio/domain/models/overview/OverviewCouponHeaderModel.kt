/*
 * Holds a sport id together with its MarketTypeModel as one immutable value.
 */
package com.evdavio.feature.velderio.domain.models.overview

import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel

data class OverviewCouponHeaderModel(
    val sportId: Long,
    val marketType: MarketTypeModel
)
