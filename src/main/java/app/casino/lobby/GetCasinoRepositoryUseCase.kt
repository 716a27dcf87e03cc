package app.casino.lobby

import app.casino.FilterRepository
import com.evdavio.feature.casino.domain.models.GamesCounter

/**
 * How many games carry all the selected filter tags (the filters screen's "Show N results").
 */
class GetCasinoRepositoryUseCase(private val filterRepository: FilterRepository) {

    suspend fun execute(tags: List<Long>): GamesCounter =
        filterRepository.getGamesCount(tags)

    suspend operator fun invoke(tags: List<Long>): GamesCounter = execute(tags)
}
