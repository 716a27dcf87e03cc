package pgate.di

/**
 * Module of the push gateway; its providers are inlined into app.di2.MiscFactory and RepositoryFactory, which only
 * check the module they are handed.
 */
interface PushGatewayModule
