package app.obrevo.di2

/**
 * Module of the reality-check screen's injector (app.obrevo.di.RealityCheckInjector): it holds no
 * state; the injector only keeps it.
 */
class PortalModule
