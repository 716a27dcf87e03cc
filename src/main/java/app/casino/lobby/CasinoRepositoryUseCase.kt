package app.casino.lobby

import app.casino.FilterRepository
import com.evdavio.feature.casino.domain.models.FilterGroup

/**
 * The filter groups (with their tags) offered for one casino category; the game collections'
 * filters screen shows them.
 */
class CasinoRepositoryUseCase(private val filterRepository: FilterRepository) {

    suspend fun execute(categoryId: String): List<FilterGroup> = filterRepository.getFilterGroups(categoryId)
}
