/*
 * Open base class holding one CompositeDisposable for subclasses to collect subscriptions into.
 */
package app.usecase

import io.reactivex.disposables.CompositeDisposable

open class StateHolder {
    val locationService = CompositeDisposable()
}
