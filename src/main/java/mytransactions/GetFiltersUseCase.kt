package mytransactions

import javax.inject.Inject

class GetFiltersUseCase @Inject constructor(
    private val repository: MyTransactionsRepository
) {
    /**
     * Throws IllegalArgumentException if the repository returns null.
     */
    suspend operator fun invoke(): PageFiltersEntity =
        requireNotNull(repository.getFilters())
}
