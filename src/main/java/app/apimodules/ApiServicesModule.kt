package app.apimodules

/**
 * API services module; its provider is inlined into app.di.factories.UseCaseFactory, which only checks the module it
 * is handed.
 */
interface ApiServicesModule
