/*
 * Use case that loads navigation widgets from the repository and wraps the outcome in its own
 * sealed Result.
 */
package app.consumers

import com.evdavio.apiclient.data.models.navigation.NavigationWidgetModel
import app.navigation.repository.NavigationRepositoryImpl
import javax.inject.Inject

class GetNavigationItemsUseCase @Inject constructor(
    private val repository: NavigationRepositoryImpl
) {
    sealed interface Result {
        data class Success(val result: List<NavigationWidgetModel>) : Result
        data class Failure(val error: String?) : Result
    }

    suspend fun fetchNavigationItems(): Result {
        // The repository's Kotlin Result is folded, so callers get either Success with the widgets
        // or Failure carrying only the exception message, which may be null.
        return repository.getNavigationItems().fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it.message) }
        )
    }
}
