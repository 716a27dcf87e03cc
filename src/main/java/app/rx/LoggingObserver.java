/*
 * A base RxJava observer that sends any error to Logger2.logError and does nothing on completion,
 * so subclasses supply only onNext.
 */
package app.rx;

import io.reactivex.observers.DisposableObserver;

import app.core.factory.Logger2;

public abstract class LoggingObserver<T> extends DisposableObserver<T> {

    @Override
    public final void onError(Throwable error) {
        Logger2.logError(error);
    }

    @Override
    public final void onComplete() {
    }
}
