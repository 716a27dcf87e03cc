package app.features.repository

/** The features repository under the name the factories use. */
typealias FeaturesRepository = repository.FeatureRepository
