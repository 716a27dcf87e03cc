package app.tasks3

/** A resource that its owner releases when it is done with it. */
fun interface ResourceHandle {
    fun release()
}
