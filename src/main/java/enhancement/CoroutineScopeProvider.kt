package enhancement

/**
 * A module class R8 merged with others under one name; the number tells the merged variants apart. Its providers were
 * inlined into the factories, so callers only build it (DeferredFactory kind 0, di.providers3.ProviderFactory kind 3),
 * hand it to the components that take it (CtcFragmentInjector, EventLevelComponent) or post it on the bus
 * (ConfigurationPaymentViewHolder, kind 8).
 */
class CoroutineScopeProvider(@JvmField val kind: Int)
