package mytransactions

import javax.inject.Inject

class GetFiltersUseCase @Inject constructor(
    private val repository: MyTransactionsRepository
) {
    /**
     * Throws IllegalArgumentException if the repository returns null instead of an Either.
     */
    suspend operator fun invoke(): Either<MyTransactionsError, List<FilterEntity>> =
        requireNotNull(repository.getFilters())
}
