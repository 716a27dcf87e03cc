package timetable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

// Creates an empty observable and subscribes the observer to it
class EmptyOnSubscribe<T>: ObservableSource<T>{
	/**
	 * Keeps no state, so one instance can serve any number of subscriptions.
	 */
	override fun subscribe(observer: Observer<in T>) {
		Observable.empty<T>().subscribe(observer)
	}
}
