package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps subscriptions that outlive the screen that started them (a fraud check's token fetch)
 * until they end on their own.
 */
object DisposableHolder {
    private val disposables = CompositeDisposable()
    private val held = mutableListOf<Disposable>()

    @JvmStatic
    @Synchronized
    fun hold(disposable: Disposable) {
        val ended = held.filter { it.isDisposed }
        held.removeAll(ended)
        ended.forEach { disposables.delete(it) }
        held.add(disposable)
        disposables.add(disposable)
    }
}
