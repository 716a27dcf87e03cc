/*
 * Holds one server feature's state, which FeatureFlipperFactory turns into enabled and new-feature
 * flags.
 */
package features

data class Feature(val feature: String,
                   val enabled: Boolean,
                   val isNewFeature: Boolean,
                   val minVersion: String?)
