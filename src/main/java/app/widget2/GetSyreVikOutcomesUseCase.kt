/*
 * Use case that turns the repository's outcomes lookup into a SyreVikOutcomesResult.
 */
package app.widget2

import com.evdavio.feature.velderio.domain.data.repository.SyreVikRepositoryImpl
import javax.inject.Inject

class GetSyreVikOutcomesUseCase @Inject constructor(private val repository: SyreVikRepositoryImpl) {
    suspend operator fun invoke(syreVikId : String): SyreVikOutcomesResult {
        // fold maps success to Success with a non-null list, where missing descriptions become
        // empty, and maps failure to Error carrying the exception message, which may be null.
        return repository.getSyreVikOutcomes(syreVikId).fold(
            onSuccess = {
                val safeOutcomeDescriptions: List<String> = it.result.outcomeDescriptions ?: emptyList()
                SyreVikOutcomesResult.Success(safeOutcomeDescriptions)
            },
            onFailure = {
                SyreVikOutcomesResult.Error(it.message)
            },
        )
    }
}
