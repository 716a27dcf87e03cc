package app.obrevo.di2

/**
 * Module of the time-out screens; its providers are inlined into CoreServiceFactory and app.di2.RepositoryFactory,
 * which only check the module they are handed.
 */
class TimeoutModule
