package app.events

/** A message that the full bet slip posts on its bus when a dialog of it is dismissed. */
class MessageEvent(val message: String)
