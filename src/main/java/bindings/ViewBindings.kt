package bindings

/**
 * Module of the cashier and auth components. Its providers are inlined into the multi-kind factories
 * (CoreServiceFactory, app.di2.MiscFactory, RepositoryFactory, ServiceFactory2, StorageFactory), which only check that
 * the module they are handed is this one.
 */
class ViewBindings
