package account.registration.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Builds an empty observable but never signals the subscriber.
 */
class EmptyOnSubscribe : ObservableSource<Any> {

    override fun subscribe(subscriber: Observer<in Any>) {
        Observable.empty<Any?>()
    }
}
