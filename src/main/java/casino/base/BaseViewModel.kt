/*
 * Gives view models a shared disposable bag that is disposed when the view model is cleared.
 */
package casino.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable as DisposableBag

abstract class BaseViewModel<I, S>(): ViewModel() {

    val disposables = DisposableBag()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
