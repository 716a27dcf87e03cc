package events

/** Posted on the bus when MainActivity comes to the foreground. */
object AppForegroundEvent
