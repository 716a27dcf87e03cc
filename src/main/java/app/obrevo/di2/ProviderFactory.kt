package app.obrevo.di2

/**
 * Module of the safer gambling portal service; its provider is inlined into
 * app.di.factories.LoginAndLocationFactory, which only checks the module it is handed.
 */
class ProviderFactory
