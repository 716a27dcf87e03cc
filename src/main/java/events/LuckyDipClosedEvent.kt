package events

/** Posted on the app's bus when the lucky dip screen closes. */
class LuckyDipClosedEvent
