package casino

/** Bus event handled by NavigationManager; it carries no data. */
class GameItemEvent
