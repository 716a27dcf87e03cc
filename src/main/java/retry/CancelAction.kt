package retry

/**
 * A retry that a screen keeps after a failed request and runs when the user asks again.
 */
fun interface CancelAction {
    fun run()
}
