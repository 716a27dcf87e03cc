package preconditions

/** State precondition of the capture callbacks: fails with the given message when the state is wrong. */
object StateChecks {

    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        check(expression) { message }
    }
}
