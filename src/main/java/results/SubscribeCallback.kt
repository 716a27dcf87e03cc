package results

import app.usecase.StateHolder
import io.reactivex.disposables.Disposable

/**
 * Ties a subscription's lifetime to the use case's container.
 */
class SubscribeCallback(val useCase: StateHolder, val kind: Int) {
    operator fun invoke(disposable: Disposable) {
        useCase.locationService.add(disposable)
    }
}
