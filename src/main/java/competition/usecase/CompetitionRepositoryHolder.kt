package competition.usecase

import app.widget.CompetitionRepository

/**
 * Same single-field shape as CompetitionSourceHolder; exposes one CompetitionRepository.
 */
class CompetitionRepositoryHolder(val competitionRepository: CompetitionRepository)
