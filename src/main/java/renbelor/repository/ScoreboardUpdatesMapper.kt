package renbelor.repository

import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcZonePush
import cytevel.ResultMerger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
* Receives the events from the push gateway and merges them with the fetched data
*
* */
internal fun Flow<CtcZonePush>.mergeWith(zoneResult: CtcZoneResult): Flow<CtcZoneResult> =
    map { ctcZonePush ->
        ResultMerger.merge(
            currentData = zoneResult,
            newPush = ctcZonePush
        )
    }
