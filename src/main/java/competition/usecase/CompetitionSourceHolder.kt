package competition.usecase

import app.widget.CompetitionRepository

/**
 * Same single-field shape as CompetitionRepositoryHolder; exposes one CompetitionRepository.
 */
class CompetitionSourceHolder(val competitionRepository: CompetitionRepository) {
    /** The collapsible groups of a tab's url; empty when the request fails. */
    suspend fun getSportTabContent(url: String) = competitionRepository.getContent(url)
}
