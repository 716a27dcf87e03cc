package app.view2

/**
 * Per-view disposables list, kept as a view tag by ViewDisposables.holderOf.
 */
class DisposableHolder {
    val disposables = ArrayList<Disposable>()
}
