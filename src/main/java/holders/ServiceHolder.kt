package holders

/**
 * Module of analytics.logger.ServiceFactory; its providers are inlined there, and the factory only checks the module
 * it is handed.
 */
interface ServiceHolder
