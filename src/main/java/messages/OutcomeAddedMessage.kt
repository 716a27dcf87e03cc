package messages

/** Posted when a further selection is added to a bet slip that already holds one. */
class OutcomeAddedMessage
