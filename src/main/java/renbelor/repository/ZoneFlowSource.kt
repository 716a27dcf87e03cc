package renbelor.repository

import app.banner.state.CompetitionType
import uw.v_2

/**
 * Supplies zone data, loaded separately for each competition type.
 */
interface ZoneFlowSource {
    fun loadZone(competitionType: CompetitionType): v_2
}
