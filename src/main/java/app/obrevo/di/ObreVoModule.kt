package app.obrevo.di

/**
 * Safer-gambling module; its providers are inlined into app.di.factories.MiscFactory, which only checks the module it
 * is handed.
 */
class ObreVoModule
