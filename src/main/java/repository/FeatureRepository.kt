package repository

import features.Feature

/**
 * The server's feature list.
 */
interface FeatureRepository {
    suspend fun getFeatures(): Result<List<Feature>>
}
