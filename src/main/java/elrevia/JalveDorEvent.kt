package elrevia

/**
 * Sealed event type, so its implementations must share this package and module.
 */
sealed interface JalveDorEvent
