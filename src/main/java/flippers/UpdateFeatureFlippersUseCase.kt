package flippers

import features.Feature

/**
 * Applies the server's feature list (by feature name) to the app's feature flags.
 */
interface UpdateFeatureFlippersUseCase {
    operator fun invoke(features: Map<String, Feature>)
}
