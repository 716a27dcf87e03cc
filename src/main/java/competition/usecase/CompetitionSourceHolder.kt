package competition.usecase

import app.widget.CompetitionRepository

/**
 * Same single-field shape as CompetitionRepositoryHolder; exposes one CompetitionRepository.
 */
class CompetitionSourceHolder(val competitionRepository: CompetitionRepository)
