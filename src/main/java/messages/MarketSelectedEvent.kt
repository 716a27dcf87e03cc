package messages

/** Bus event handled by NavigationManager; it carries no data. */
class MarketSelectedEvent
