package app.markers

/**
 * Bus event of the older stream flow; the stream presenters still subscribe to it (deprecated).
 * It carries nothing.
 */
class LegacyStreamEvent
