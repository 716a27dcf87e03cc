package flippers

/**
 * A feature flag set whose values the server's feature list can change at run time.
 */
interface OverridableFeatureFlag {
    /** Server features by name, enabled or not. */
    fun overrideFeatures(features: Map<String, Boolean>)

    /** Server features by name, new or not. */
    fun overrideFlipperFeatures(features: Map<String, Boolean>)
}
