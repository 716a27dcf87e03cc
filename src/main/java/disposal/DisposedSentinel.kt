package disposal

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

/** The value a disposable field holds once it has been disposed. */
object DisposedSentinel {
    @JvmField
    val DISPOSED: Disposable = DisposableHelper.DISPOSED
}
