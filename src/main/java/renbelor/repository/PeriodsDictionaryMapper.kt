package renbelor.repository

import renbelor.repository.CtcRepositoryImpl2 as CtcRepositoryImpl
import com.evdavio.core.api.Config
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/*
* Reads the periods dictionary and if found, replaces the Scoreboard Description with the appropriate one from the dictionary
* If not found, it will keep the one from update or from the fetch zone request
* */
internal fun Flow<CtcZoneResult>.periodsDictionary(renbeLorRepository: CtcRepositoryImpl) =
    transformLatest {
        // Without a scoreboard esb the result passes through unchanged and no dictionary request
        // is made.
        val periodsDictionary =
            it.finalEvent?.scoreboard?.esb ?: run {
                emit(it)
                return@transformLatest
            }

        // transformLatest cancels this request when a newer result arrives, so a stale description
        // cannot replace a newer one.
        val periodResponse = renbeLorRepository
            .ctcRetrofitService
            .getPeriodsDictionary(
                Config.clientData.apiBrandId,
                periodsDictionary.sportId.toLong()
            )

        val periodWithDescription = periodResponse?.result.orEmpty().firstOrNull { period ->
            period.periodId == periodsDictionary.code.toLong()
        }

        // Null descriptions stay null, and an unmatched period keeps the existing description.
        val updateDescriptions = it.descriptions
            ?.toMutableMap()
            ?.apply {
                periodWithDescription?.periodDescription?.let { description ->
                    put("CTC_SCOREBOARD_DESCRIPTION", description)
                }
            }

        emit(it.copy(descriptions = updateDescriptions))
    }
