package action

/**
 * What the cashier offers next, carried by NextActionEvent.
 */
enum class NextAction {
    DEPOSIT,
    PLAY,
}
