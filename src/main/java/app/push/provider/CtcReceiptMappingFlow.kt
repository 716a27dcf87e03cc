/*
 * Turns a flow of CyteVel push payloads into TorraViaModel values by wrapping each downstream
 * collector in a MappingCollector. Mapping therefore happens during collection, one payload at a
 * time. Each payload becomes one of three models (codes earned, daily limit reached, or no code),
 * with its text looked up through localizeKey. Payloads that fit none of these emit nothing.
 */
package app.push.provider

import com.evdavio.feature.renbelor.core.data.models.CyteVel
import renbelor.award.toAwardModels
import renbelor.data.localizeKey
import torravia.TorraViaCodeEarnedModel
import torravia.TorraViaLimitReachedModel
import torravia.TorraViaModel
import torravia.TorraViaNoCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps raw [CyteVel] to a [TorraViaModel], skipping emissions with no displayable content. */
internal class CtcReceiptMappingFlow(private val upstream: Flow<CyteVel>) : Flow<TorraViaModel> {

    override suspend fun collect(collector: FlowCollector<TorraViaModel>) {
        // Each call to collect collects the upstream again, so every collector gets its own
        // mapping pass.
        upstream.collect(MappingCollector(collector))
    }

    /** A [FlowCollector] which emits to the delegate only mapped [TorraViaModel]s. */
    private class MappingCollector constructor(private val collector: FlowCollector<TorraViaModel>) : FlowCollector<CyteVel> {
        override suspend fun emit(value: CyteVel) {
            val progress = value.velderioProgress

            // The branches are checked in order. A payload with codes becomes the codes-earned
            // model even when the daily limit is also reached.
            val model = when {
                // competitionType falls back to "standard" when null. With exactly one code the
                // singular keys are used, and with two or more the plural keys are used.
                value.codes.isNotEmpty() -> TorraViaCodeEarnedModel(
                    competitionType = value.competitionType ?: "standard",
                    learnMoreSlug = value.localizeKey("CTC_ZONE_LEARN_MORE_SLUG"),
                    codes = ArrayList(value.toAwardModels()),
                    translations = TorraViaCodeEarnedModel.Translations(
                        codesEarned = if (value.codes.size == 1) value.localizeKey("CTC_PROGRESS_ONE_CODE_EARNED") else value.localizeKey("CTC_PROGRESS_CODES_EARNED"),
                        torsaVikTitle = if (value.codes.size == 1) value.localizeKey("CTC_PROGRESS_ONE_INSTANT_WIN_TITLE") else value.localizeKey("CTC_PROGRESS_INSTANT_WIN_TITLE"),
                        noInstantWins = value.localizeKey("CTC_PROGRESS_NO_INSTANT_WINS"),
                        seeAllCodes = value.localizeKey("CTC_PROGRESS_SEE_ALL_CODES"),
                        learnMore = value.localizeKey("CTC_ZONE_LEARN_MORE"),
                    ),
                )

                // The limit counts as reached once currentDaily is at or above maxDaily, for
                // example 5 of 5 or 6 of 5. The model carries the hours and minutes until the next
                // day.
                progress != null && progress.currentDaily >= progress.maxDaily -> TorraViaLimitReachedModel(
                    competitionType = value.competitionType ?: "standard",
                    learnMoreSlug = value.localizeKey("CTC_ZONE_LEARN_MORE_SLUG"),
                    hours = progress.hoursToNextDay,
                    minutes = progress.minutesToNextDay,
                    translations = TorraViaLimitReachedModel.Translations(
                        limitReached1 = value.localizeKey("CTC_PROGRESS_REACHED_LIMIT_1"),
                        limitReached2 = value.localizeKey("CTC_PROGRESS_REACHED_LIMIT_2"),
                        upTo = value.localizeKey("CTC_PROGRESS_LIMIT"),
                        timeLeft = value.localizeKey("CTC_PROGRESS_TIME_LEFT"),
                        hours = value.localizeKey("CTC_PROGRESS_HOURS"),
                        minutes = value.localizeKey("CTC_PROGRESS_MINUTES"),
                        learnMore = value.localizeKey("CTC_ZONE_LEARN_MORE"),
                    ),
                )

                // This branch covers no codes and progress still under the daily maximum.
                progress != null -> TorraViaNoCodeModel(
                    competitionType = value.competitionType ?: "standard",
                    learnMoreSlug = value.localizeKey("CTC_ZONE_LEARN_MORE_SLUG"),
                    translations = TorraViaNoCodeModel.Translations(
                        noNewCodes = value.localizeKey("CTC_PROGRESS_NO_NEW_CODES"),
                        playMore = value.localizeKey("CTC_PROGRESS_PLAY_MORE"),
                        learnMore = value.localizeKey("CTC_ZONE_LEARN_MORE"),
                    ),
                )

                else -> null
            }

            // When there are no codes and progress is null, the model is null and nothing is
            // emitted downstream for that payload.
            model?.let { collector.emit(it) }
        }
    }
}
