package features.flags

import com.evdavio.feature.flags.FeatureFlag
import flippers.OverridableFeatureFlag

/**
 * Passes the map to overrideFeatures, while FeatureFlagTarget passes it to overrideFlipperFeatures
 * instead.
 */
class FeatureFlagSource(val featureFlag: FeatureFlag) {
    // Only flags that accept overrides take the resolved features.
    operator fun invoke(features: Map<String, Boolean>) {
        (featureFlag as? OverridableFeatureFlag)?.overrideFeatures(features)
    }
}
