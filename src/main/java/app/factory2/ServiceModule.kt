package app.factory2

/**
 * Service module; its providers are inlined into the factories that take it (analytics.logger.ServiceFactory,
 * app.di.factories.AppServiceFactory, ServiceFactory, bottombar DependencyProvider, ViewFactory),
 * which only check the module they are handed. It is the one service module, services.ServiceModule, that the
 * components (the auth component among them) hand those factories.
 */
typealias ServiceModule = services.ServiceModule
