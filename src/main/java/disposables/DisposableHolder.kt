package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps subscriptions that outlive the screen that started them (a fraud check's token fetch)
 * until they end on their own.
 */
object DisposableHolder {
    private val disposables = CompositeDisposable()

    @JvmStatic
    fun hold(disposable: Disposable) {
        disposables.add(disposable)
    }
}
