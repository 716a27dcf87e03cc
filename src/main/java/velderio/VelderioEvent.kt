package velderio

/** Bus event handled by NavigationManager; it carries no data. */
class VelderioEvent
