package featuresdata

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.features.data.api.FeaturesApiService
import features.Feature
import repository.FeatureRepository

/**
 * Reads the features API; a failed call or a response with no result is a failure.
 */
class FeaturesRepositoryImpl(
    private val service: FeaturesApiService,
) : FeatureRepository, NetworkRepository by NetworkRepositoryDelegate() {

    override suspend fun getFeatures(): Result<List<Feature>> =
        makeRequest { service.getFeatures() }
            .foldNullResultToFailure()
            .map { models ->
                models.map { Feature(it.feature, it.enabled, it.isNewFeature, it.minVersion) }
            }
}
