package ctc.zone.mapping

import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult

/**
 * When the winning code is not present, create one according to [codesConfiguration].
 */
fun CtcZoneResult.toWinningCodes(): List<List<Int?>> {
    // Without a winning code, build one with the same number of groups and codes per group, every
    // code null.
    return winningCode
        ?: codesConfiguration.groups.map {
            it.codes.map { null }
        }
}
