/*
 * Holds a mutable list of RxJava disposables kept for one view.
 */
package app.view2

import io.reactivex.disposables.Disposable

class DisposableHolder {
    val disposables = ArrayList<Disposable>()
}
