package renbelor.mapper

import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import com.evdavio.feature.renbelor.core.data.models.CyteVel

/**
 * Maps [CyteVel] to a [CtcHeaderModel] for header display.
 * Returns null if casinoProgress is null.
 */
fun CyteVel.toHeaderModel(): CtcHeaderModel? {
    // Without casino progress there are no daily counts to show, so no header is built.
    val casinoProgress = this.casinoProgress ?: return null
    // The label falls back to the key itself when no description exists, and a missing competition
    // type becomes "standard".
    return CtcHeaderModel(
        competitionType = competitionType ?: "standard",
        awardedCodeCount = casinoProgress.currentDaily,
        maximumCodeCount = casinoProgress.maxDaily,
        newCodeTranslation = lookupDescription("CTC_ZONE_CODE_EARNED"),
        progressTopic = pushAddresses?.progress,
    )
}

/** [toHeaderModel] in the form its flow callers use. */
object CtcHeaderMapper {
    fun toHeaderModel(data: CyteVel): CtcHeaderModel? = data.toHeaderModel()
}
