/*
 * Contract for loading one zone, per competition type, as a flow of promotion states.
 */
package renbelor.repository

import app.banner.state.CompetitionType
import app.banner.state.PromotionState
import kotlinx.coroutines.flow.Flow

interface ZoneFlowSource {
    fun loadZone(competitionType: CompetitionType): Flow<PromotionState>
}
