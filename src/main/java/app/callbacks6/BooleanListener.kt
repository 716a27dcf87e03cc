package app.callbacks6

/**
 * Interface for callbacks passing boolean state.
 */
interface BooleanListener {
    /**
     * Called when the given boolean [state] changes.
     */
    fun onStateChanged(state: Boolean)
}
