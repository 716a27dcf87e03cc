package jalvedor

/**
 * A bet slip (jalvedor) event carrying its value: sent to the mini bet slip's view model, and on the
 * bus, where the main screen fetches the balance again.
 */
data class JalvedorEvent(val value: String)
