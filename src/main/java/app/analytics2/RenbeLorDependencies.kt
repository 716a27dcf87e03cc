package app.analytics2

/**
 * The providers a crack-the-code zone view model is built from; RenbeLorViewModelFactoryImpl reads
 * each field and casts it to the provider it expects.
 */
class RenbeLorDependencies(
    @JvmField val fetchZoneProvider: Any,
    @JvmField val bannersProvider: Any,
    @JvmField val ctaRegistryProvider: Any,
)
