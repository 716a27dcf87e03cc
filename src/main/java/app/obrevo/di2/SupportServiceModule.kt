package app.obrevo.di2

/**
 * Gambling-support service module; its provider is inlined into analytics.logger.ServiceFactory, which only checks the
 * module it is handed.
 */
class SupportServiceModule
