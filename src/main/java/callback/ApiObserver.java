/*
 * Single-result RxJava observer that sorts failures into API errors and network errors for
 * subclasses. Success does nothing unless it is overridden.
 */
package callback;

import com.evdavio.core.api.models.BvApiException;
import com.evdavio.core.api.models.NetworkConnectionException;
import com.evdavio.core.api.retrofit.RetrofitThrowable;

import io.reactivex.observers.DisposableSingleObserver;

import app.core.factory.Logger2;

public abstract class ApiObserver<T> extends DisposableSingleObserver<T> {
    public abstract void onApiError(final BvApiException exception);
    public abstract void onNetworkError(final NetworkConnectionException exception);

    /**
     * Default path for unrecognised exceptions: each one is wrapped and reported as a network
     * error. Subclasses can override this to treat them separately.
     */
    public void onCustomException(final Exception ex) {
        this.onNetworkError(new NetworkConnectionException(ex));
    }

    @Override
    public void onError(Throwable ex) {
        Logger2.logger.d("Exception: %s", new Object[] { ex.getMessage() });
        if (ex instanceof BvApiException) {
            this.onApiError((BvApiException) ex);
        } else {
            // Retrofit failures are rewrapped so that both the plain message and the custom error
            // message reach onNetworkError.
            if (ex instanceof RetrofitThrowable) {
                final RetrofitThrowable networkConnectionException = (RetrofitThrowable) ex;
                this.onNetworkError(new NetworkConnectionException(networkConnectionException, networkConnectionException.getMessage(), networkConnectionException.getCustomErrorMessage()));
                return;
            }
            if (ex instanceof NetworkConnectionException) {
                this.onNetworkError((NetworkConnectionException) ex);
                return;
            }
            // Anything left is cast to Exception, so the throwable must be an Exception subclass
            // for this cast to succeed.
            this.onCustomException((Exception) ex);
        }
    }

    @Override
    public void onSuccess(T t) {
    }
}
