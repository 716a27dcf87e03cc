package feature

import repository.FeatureRepository

/** Loads the server's feature list. */
class FeatureUseCase(private val repository: FeatureRepository) {
    suspend operator fun invoke() = repository.getFeatures()
}
