/*
 * Fetches features from the repository and, on success, passes them keyed by each item's feature
 * field to the flipper update use case, then returns Success. A failed fetch becomes Failure, and
 * the update is not called.
 */
package features.flags

import flippers.UpdateFeatureFlippersUseCase
import javax.inject.Inject
import repository.FeatureRepository

class GetFeaturesUseCase @Inject constructor(
    private val repository: FeatureRepository,
    private val updateFeatureFlippersUseCase: UpdateFeatureFlippersUseCase,
) {
    /**
     * If two items share a feature key, associateBy keeps the last one. An exception thrown by the
     * update escapes fold instead of becoming Failure.
     */
    suspend operator fun invoke(): FetchResult {
        return repository.getFeatures()
            .fold(
                onSuccess = { features ->
                    updateFeatureFlippersUseCase(features.associateBy { it.feature })
                    FetchResult.Success
                },
                onFailure = { error ->
                    FetchResult.Failure(error)
                }
            )
    }
}
