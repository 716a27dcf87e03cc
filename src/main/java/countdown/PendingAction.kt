package countdown

/** Work that was put off until a step of a countdown ran. */
fun interface PendingAction {
    fun execute()
}
