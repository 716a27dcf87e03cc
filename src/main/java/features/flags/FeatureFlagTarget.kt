package features.flags

import com.evdavio.feature.flags.FeatureFlag
import flippers.OverridableFeatureFlag

/**
 * Same cast as FeatureFlagSource, but this calls overrideFlipperFeatures. Other flags are left
 * unchanged without error.
 */
class FeatureFlagTarget(val featureFlag: FeatureFlag) {
    // Only flags that accept overrides take the resolved features.
    operator fun invoke(features: Map<String, Boolean>) {
        (featureFlag as? OverridableFeatureFlag)?.overrideFlipperFeatures(features)
    }
}
