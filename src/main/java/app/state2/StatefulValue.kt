package app.state2

import io.reactivex.subjects.BehaviorSubject

/**
 * State is seeded once at construction, so reassigning value later leaves state unchanged.
 */
class StatefulValue<T>(
    var value: T
) {
    // the subject starts out holding the initial value
    @Suppress("UNCHECKED_CAST")
    val subject: BehaviorSubject<T> = BehaviorSubject.create<T>().also {
        if (value != null) it.onNext(value as (T & Any))
    }

    /** The subject as its readers observe it. */
    val changes: io.reactivex.Observable<T> get() = subject
}
