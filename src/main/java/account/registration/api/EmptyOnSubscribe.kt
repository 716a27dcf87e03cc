package account.registration.api

import io.reactivex.Observable
import pu.ObservableSource
import pu.Observer

/**
 * Builds an empty observable but never signals the subscriber.
 */
class EmptyOnSubscribe : ObservableSource<Any> {

    override fun subscribe(subscriber: Observer<in Any>) {
        Observable.empty<Any?>()
    }
}
