/*
 * Holds the given state holders alongside one shared disposable bag.
 */
package casino.base

import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.usecase.StateHolder

open class UseCases(vararg val useCases: StateHolder){
    val disposables = DisposableBag()
}
