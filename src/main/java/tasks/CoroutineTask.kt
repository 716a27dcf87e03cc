package tasks

/** A coroutine context element that sets up thread state while a coroutine runs: kotlinx's ThreadContextElement. */
typealias CoroutineTask = kotlinx.coroutines.ThreadContextElement<*>
