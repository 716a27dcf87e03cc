package app.factory2

import javax.inject.Provider
import location.provider.SdkVersionProvider

/**
 * The SDK-version binding that the splash component (app.di18.AppComponent) hands the address lookup
 * (app.di2.RepositoryFactory kind 5, GetAddressesByLocationUseCase's third argument): the shared
 * SdkVersionProvider.
 */
class TrackingConfigProvider : Provider<SdkVersionProvider> {
    override fun get(): SdkVersionProvider = SdkVersionProvider
}
