package app.features

import app.di19.AppComponent
import features.FeatureFlipperFactory
import inject.Factory

/**
 * Builds the feature flipper (which applies the server's features to the app's flags) from the application
 * component's app version, flag stores and feature flags, anew on each get.
 */
class FeatureFlipperFactoryProvider(private val appComponent: AppComponent) : Factory {

    override fun get(): Any = FeatureFlipperFactory(
        appComponent.getComparableVersion(),
        appComponent.getPreferences(),
        appComponent.getLocalStore(),
        appComponent.getFeatureFlags(),
    )
}
