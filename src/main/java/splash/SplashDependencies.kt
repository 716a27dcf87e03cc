package splash

import com.evdavio.features.data.api.FeaturesApiService
import deviceinfo.DeviceDetails
import features.flags.FeatureFlagSource

/** What the splash features ask of the application component (app.di.AppComponent serves it). */
interface SplashDependencies {
    fun featuresApiService(): FeaturesApiService

    fun flagsRepository(): FeatureFlagSource

    fun deviceDetails(): DeviceDetails
}
