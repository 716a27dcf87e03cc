package app.clicks

/** The result of a selected-odd change in the mini bet slip: the presenter handles the change once the stream ends. */
object OddChangedAction
