package app.jalvedor.di2

import com.evdavio.feature.splash.domain.usecases.location.GetUserLocationResolutionUseCase
import com.evdavio.feature.splash.domain.usecases.location.IsUserLocationAllowedUseCase
import inject.Factory
import jalvedor.presentation.DefaultRowFactory
import javax.inject.Provider

/** Builds the splash screen's location resolution over the location check that [locationAllowedProvider] gives. */
class MiscFactory(private val locationAllowedProvider: Provider<*>) : Factory {

    private var rowFactory = false

    /** The jalvedor component's form: the placed-bet [DefaultRowFactory] ([kind] is the slot it asks for). */
    constructor(module: Any?, kind: Int) : this(Provider<Any?> { module }) {
        rowFactory = true
    }

    override fun get(): Any = if (rowFactory) DefaultRowFactory()
        else GetUserLocationResolutionUseCase(locationAllowedProvider.get() as IsUserLocationAllowedUseCase)
}
