package competition.usecase

import app.widget.CompetitionRepository

/**
 * Same single-field shape as CompetitionSourceHolder; exposes one CompetitionRepository.
 */
class CompetitionRepositoryHolder(val competitionRepository: CompetitionRepository) {
    /** The sport's title and tabs; null when the request fails. */
    suspend fun getMeetingLevel(competitionId: Long) = competitionRepository.getMeetings(competitionId)
}
