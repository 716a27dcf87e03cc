package app.di.providers

/**
 * The module instance that CasinoComponent is built with (written ProviderCache() where the casino
 * component is created). Its bindings are provided inline by the component, so it holds no state.
 */
class CasinoModule
