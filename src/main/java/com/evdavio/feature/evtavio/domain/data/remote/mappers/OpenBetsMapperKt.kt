/*
 * Turns one page of the placed-bets response into a BetsPageResult.
 */
package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponse
import com.evdavio.feature.evtavio.domain.models.evtavio.BetsPageResult

fun EvtaVioResponse.toEntity() =
    run {
        // Bets without legs are dropped. A page with no bets reports no next page even when the
        // server flags one, and this stops paging.
        BetsPageResult(
            placedBets = bets.filter { it.legs.isNotEmpty() }.map { it.toEntity() },
            isNextPageAvailable = isNextPageAvailable && bets.isNotEmpty(),
            shouldShowCashoutHelper = showCashoutHelper
        )
    }
