package timetable

import io.reactivex.Observable
import pu.q_2
import pu.s_2

// Creates an empty observable but never passes it the observer
class EmptyOnSubscribe<T>:q_2<T>{
	/**
	 * Keeps no state, so one instance can serve any number of subscriptions.
	 */
	override fun subscribe(observer: s_2<in T>) {
		Observable.empty<T>()
	}
}
