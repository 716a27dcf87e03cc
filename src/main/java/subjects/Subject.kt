package subjects

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * A stream of the sign-up form's data that hands its latest value to each new subscriber, so rows
 * made for a later step still get data that arrived before them.
 */
class Subject<T> : io.reactivex.subjects.Subject<T>() {
    private val subject: BehaviorSubject<T> = BehaviorSubject.create()

    /** The latest value (null before the first one), as the address row's country listener reads it. */
    val value: T? get() = subject.value

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T & Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()
}
