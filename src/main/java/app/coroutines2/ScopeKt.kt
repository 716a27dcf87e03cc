@file:JvmName("ScopeKt")

package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Returns the presenter's cached scope, creating and storing it on first use.
fun <T> BasePresenter<T>.getOrCreateScope(): CoroutineScope = this.scope ?: ContextScope(
    SupervisorJob() +
            Dispatchers.Main.immediate
).also { this.scope = it }
