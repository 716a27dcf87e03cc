/*
 * Converts a CTC response into what the casino shows when a game starts and ends. toStartModel
 * passes the response's result to the header mapper, giving null when there is no result.
 * toGameEndModel picks one of three summary models from the result and fills each with texts
 * looked up by key in that result. A missing result gives null.
 */
package app.ctc.data

import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import com.evdavio.feature.renbelor.core.data.models.CtcResponse
import renbelor.award.CtcMapper
import renbelor.mapper.lookupDescription
import renbelor.mapper.toHeaderModel
import torravia.TorraViaCodeEarnedModel
import torravia.TorraViaLimitReachedModel
import torravia.TorraViaModel
import torravia.TorraViaNoCodeModel

/** A game start gives the casino header; null without casino progress. */
typealias CtcStartModel = CtcHeaderModel?

/** A game end gives the summary to show; null when there is nothing to show. */
typealias CtcGameEndModel = TorraViaModel?

fun CtcResponse.toStartModel(): CtcStartModel = result?.toHeaderModel()

/** Earned codes win over progress; progress below the daily cap gives no-code, at the cap limit-reached. */
fun CtcResponse.toGameEndModel(): CtcGameEndModel {
    val result = result ?: return null
    // A result without a competition type is treated as the standard competition.
    val competitionType = result.competitionType ?: "standard"
    // Both learn-more texts are looked up once because every summary model takes them.
    val learnMoreSlug = result.lookupDescription("CTC_ZONE_LEARN_MORE_SLUG")
    val learnMore = result.lookupDescription("CTC_ZONE_LEARN_MORE")
    val progress = result.casinoProgress
    // Exactly one code selects the singular title texts, and two or more select the plural ones.
    val one = result.codes.size == 1
    return when {
        result.codes.isNotEmpty() -> TorraViaCodeEarnedModel(
            competitionType, learnMoreSlug, CtcMapper.mapCodes(result),
            TorraViaCodeEarnedModel.Translations(
                result.lookupDescription(if (one) "CTC_PROGRESS_ONE_CODE_EARNED" else "CTC_PROGRESS_CODES_EARNED"),
                result.lookupDescription(if (one) "CTC_PROGRESS_ONE_INSTANT_WIN_TITLE" else "CTC_PROGRESS_INSTANT_WIN_TITLE"),
                result.lookupDescription("CTC_PROGRESS_NO_INSTANT_WINS"),
                result.lookupDescription("CTC_PROGRESS_SEE_ALL_CODES"),
                learnMore,
            ),
        )
        // With no codes and no casino progress, there is nothing to summarise.
        progress == null -> null
        // For example, currentDaily 2 of maxDaily 5 gives the no-code summary. A count of 5 of 5,
        // or anything above the cap, gives the limit-reached summary with the hours and minutes
        // until the next day.
        progress.currentDaily < progress.maxDaily -> TorraViaNoCodeModel(
            competitionType, learnMoreSlug,
            TorraViaNoCodeModel.Translations(
                result.lookupDescription("CTC_PROGRESS_NO_NEW_CODES"),
                result.lookupDescription("CTC_PROGRESS_PLAY_MORE"),
                learnMore,
            ),
        )
        else -> TorraViaLimitReachedModel(
            competitionType, learnMoreSlug, progress.hoursToNextDay, progress.minutesToNextDay,
            TorraViaLimitReachedModel.Translations(
                result.lookupDescription("CTC_PROGRESS_REACHED_LIMIT_1"),
                result.lookupDescription("CTC_PROGRESS_REACHED_LIMIT_2"),
                result.lookupDescription("CTC_PROGRESS_LIMIT"),
                result.lookupDescription("CTC_PROGRESS_TIME_LEFT"),
                result.lookupDescription("CTC_PROGRESS_HOURS"),
                result.lookupDescription("CTC_PROGRESS_MINUTES"),
                learnMore,
            ),
        )
    }
}
