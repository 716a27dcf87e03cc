package scopes

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import kotlinx.coroutines.CoroutineScope

/** The presenter's own coroutine scope, created on first use and cancelled by detach(). */
val <T> BasePresenter<T>.presenterScope: CoroutineScope
    get() = getOrCreateScope()

/** The same scope, for callers that pass the presenter in. */
fun <T> presenterScope(presenter: BasePresenter<T>): CoroutineScope = presenter.getOrCreateScope()
