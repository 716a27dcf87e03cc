package app.jalvedor.di2

import com.evdavio.feature.splash.domain.usecases.location.GetUserLocationResolutionUseCase
import com.evdavio.feature.splash.domain.usecases.location.IsUserLocationAllowedUseCase
import inject.Factory
import javax.inject.Provider

/** Builds the splash screen's location resolution over the location check that [locationAllowedProvider] gives. */
class MiscFactory(private val locationAllowedProvider: Provider<*>) : Factory {

    override fun get(): Any = GetUserLocationResolutionUseCase(locationAllowedProvider.get() as IsUserLocationAllowedUseCase)
}
