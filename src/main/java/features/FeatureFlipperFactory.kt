package features

import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.features.ComparableVersion
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import flippers.UpdateFeatureFlippersUseCase
import javax.inject.Inject

class FeatureFlipperFactory @Inject internal constructor(
    private val appVersion: ComparableVersion,
    private val updateFeatures: FeatureFlagSource,
    private val updateNewFeatures: FeatureFlagTarget,
    private val featureFlag: FeatureFlag
) : UpdateFeatureFlippersUseCase {

    /**
     * A feature is on when the server enables it and this app is at least its minimum version
     * (a missing or unreadable minimum allows every version).
     */
    override fun invoke(features: Map<String, Feature>) {
        val flippers = features.mapValues { (_, feature) ->
            val minAppVersion = feature.minVersion ?: ""
            FeatureFlipper(
                isFeatureEnabled = feature.enabled && appVersion >= minAppVersion,
                isNewFeature = feature.isNewFeature,
                minAppVersion = minAppVersion
            )
        }
        updateFeatures(flippers.mapValues { it.value.isFeatureEnabled })
        updateNewFeatures(flippers.mapValues { it.value.isNewFeature })
    }

    /**
     * Resolved state of one feature; minAppVersion is non-null here, unlike Feature.minVersion.
     */
    data class FeatureFlipper(
        val isFeatureEnabled: Boolean,
        val isNewFeature: Boolean,
        val minAppVersion: String
    )
}
