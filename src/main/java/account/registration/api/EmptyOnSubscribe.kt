package account.registration.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Builds an empty observable and subscribes the subscriber to it.
 */
class EmptyOnSubscribe : ObservableSource<Any> {

    override fun subscribe(subscriber: Observer<in Any>) {
        Observable.empty<Any>().subscribe(subscriber)
    }
}
