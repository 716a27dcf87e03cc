package app.velderio.di

/**
 * Sportsbook module; its providers are inlined into app.di.factories.MiscFactory and PushMarketsFactory, which only
 * check the module they are handed; the sport page's other factories (CoreServiceFactory, UseCaseFactory, the live-stream
 * use cases, the push gateways, analytics.logger.ServiceFactory) check it as the modules it also is.
 */
class VelderioModule : app.di.modules.ApiModule(), sportsbookapi.VelderioApiModule, app.apimodules.ApiServicesModule,
    holders.ServiceHolder, pgate.di.PushGatewayModule
