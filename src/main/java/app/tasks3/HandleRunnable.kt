package app.tasks3

/**
 * One step on a [ResourceHandle], as a Runnable so that it can be handed to an executor; kind 0
 * releases the handle.
 */
class HandleRunnable(val handle: ResourceHandle, val kind: Int) : Runnable {
    override fun run() {
        handle.release()
    }
}
