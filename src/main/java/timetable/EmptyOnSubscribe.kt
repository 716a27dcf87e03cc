package timetable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

// Creates an empty observable but never passes it the observer
class EmptyOnSubscribe<T>: ObservableSource<T>{
	/**
	 * Keeps no state, so one instance can serve any number of subscriptions.
	 */
	override fun subscribe(observer: Observer<in T>) {
		Observable.empty<T>()
	}
}
