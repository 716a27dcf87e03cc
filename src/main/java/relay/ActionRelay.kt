package relay

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A hot stream of actions: what is pushed with onNext (or offer) goes to the observers subscribed
 * at that moment, as a PublishSubject does.
 */
class ActionRelay<T> : Subject<T>() {
    private val subject: Subject<T> = PublishSubject.create<T>().toSerialized()

    /** Pushes one action; the same as onNext. */
    fun offer(value: T & Any): Boolean {
        subject.onNext(value)
        return true
    }

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T & Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    companion object {
        @JvmStatic
        fun <T> create(): ActionRelay<T> = ActionRelay()
    }
}
