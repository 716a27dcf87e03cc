package velderio

/**
 * Sportsbook module; its provider is inlined into bottombar's DependencyProvider, which only checks the module it is
 * handed.
 */
interface SportsModule
