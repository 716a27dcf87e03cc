package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in this scope (ChangePasswordFragment fetches its presenter's data with it). */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
