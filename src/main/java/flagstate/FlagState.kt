package flagstate

import com.evdavio.feature.flags.FeatureFlag

/** The feature flags as the application component hands them to the deep-link features. */
class FlagState(val featureFlag: FeatureFlag)
