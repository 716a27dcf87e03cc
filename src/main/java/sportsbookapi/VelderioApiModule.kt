package sportsbookapi

/**
 * Module of the sportsbook API; its provider is inlined into CoreServiceFactory, which only checks the module it is handed.
 */
interface VelderioApiModule
