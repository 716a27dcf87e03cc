/*
 * Fetches the zone for a competition type and emits it. It then folds pushes from the zone's
 * competition and progress topics into that result one at a time, and emits each merged result
 * after the scoreboard and periods-dictionary steps.
 */
package renbelor.repository

import renbelor.repository.CtcRepositoryImpl2 as CtcRepositoryImpl
import app.analytics.catchAndLogAsNonFatal
import app.banner.state.CompetitionType
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.renbelor.core.data.models.CyteVel
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcZonePush
import cytevel.ResultMerger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

internal suspend fun FlowCollector<Any?>.collectZone(
    renbeLorRepository: CtcRepositoryImpl,
    competitionType: CompetitionType
) {
    val zoneResult = renbeLorRepository.ctcRetrofitService.fetchZone(competitionType.value).let {
        // A null response or a non-success status throws BvApiException with whatever status
        // exists, before anything is emitted.
        if (it?.status?.isSuccess != true) {
            throw BvApiException(it?.status)
        }

        // After that check, a null result still throws through the non-null assertion.
        it?.result!!
    }

    emit(zoneResult)

    val competitionTopic = zoneResult.pushAddresses?.get("competition")
    val progressTopic = zoneResult.pushAddresses?.get("progress")

    // scan emits zoneResult itself first, so the fetched zone goes once more through the later
    // steps; each push then merges into the latest result.
    merge(
        renbeLorRepository.pushGatewayService.flowTopic(
            competitionTopic,
            true,
            CtcZonePush::class.java
        ).catchAndLogAsNonFatal(),

        renbeLorRepository.pushGatewayService.flowTopic(
            progressTopic,
            true,
            CyteVel::class.java
        ).progressFlow().catchAndLogAsNonFatal()
    ).scan(zoneResult) { currentData, receivedPush ->
        ResultMerger.merge(
            currentData = currentData,
            newPush = receivedPush
        )
    }
        .scoreboardUpdates(renbeLorRepository)
        .periodsDictionary(renbeLorRepository)
        .let { emitAll(it) }
}
