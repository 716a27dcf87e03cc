package app.velderio.di

/**
 * Sportsbook module; its providers are inlined into app.di.factories.MiscFactory and PushMarketsFactory, which only
 * check the module they are handed.
 */
class VelderioModule
