package observers;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * A single-result observer that hands a failure on as its message: {@link #onSuccess} gets the
 * result (which may be null), {@link #showError} the failure's message (empty when it has none).
 */
public abstract class MessageObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public abstract void onSuccess(T data);

    public abstract void showError(String message);

    @Override
    public void onError(Throwable e) {
        String message = e.getLocalizedMessage();
        showError(message != null ? message : "");
    }
}
