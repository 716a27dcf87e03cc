package app.di.providers

import javax.inject.Provider
import repository.FeatureRepository

/** Provides the server's feature list repository (ModuleProvider id 1). */
typealias FeatureRepositoryProvider = Provider<FeatureRepository>
