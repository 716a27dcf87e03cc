package features

import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.features.ComparableVersion
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import javax.inject.Inject

class FeatureFlipperFactory @Inject constructor(
    private val appVersion: ComparableVersion,
    private val updateFeatures: FeatureFlagSource,
    private val updateNewFeatures: FeatureFlagTarget,
    private val featureFlag: FeatureFlag
) {

    /**
     * Resolved state of one feature; minAppVersion is non-null here, unlike Feature.minVersion.
     */
    data class FeatureFlipper(
        val isFeatureEnabled: Boolean,
        val isNewFeature: Boolean,
        val minAppVersion: String
    )
}
