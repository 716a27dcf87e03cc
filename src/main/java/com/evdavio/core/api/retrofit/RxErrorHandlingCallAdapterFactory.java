/*
 * Retrofit call adapter factory that lets RxJava2CallAdapterFactory build each adapter and then
 * wraps it so that errors from the resulting Single are converted by an ErrorHandler. get returns
 * null whenever the delegate does, so Retrofit moves on to its other factories for that return
 * type. The wrapper reports the delegate's response type unchanged. In adapt it attaches a resume
 * step that replaces any upstream error with the one parseException returns, while success values
 * pass through untouched.
 */
package com.evdavio.core.api.retrofit;

import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private ErrorHandler errorHandler;
    private final RxJava2CallAdapterFactory original;

    /**
     * The delegate is created with the RxJava2CallAdapterFactory defaults.
     */
    public RxErrorHandlingCallAdapterFactory(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        original = RxJava2CallAdapterFactory.create();
    }

    @Override
    public CallAdapter<?, ?> get(
        Type returnType,
        Annotation[] annotations,
        Retrofit retrofit) {

        CallAdapter<?, ?> wrapped = original.get(
            returnType,
            annotations,
            retrofit);

        if (wrapped == null) {
            return null;
        }

        return new RxCallAdapterWrapper(wrapped);
    }

    public class RxCallAdapterWrapper implements CallAdapter<Call, Single<?>> {

        private final CallAdapter<?, ?> wrapped;

        public RxCallAdapterWrapper(CallAdapter<?, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @SuppressWarnings ("unchecked")
        @Override
        public Single<?> adapt(final Call call) {

            // Unchecked cast: the wrapped adapter's result must be a Single, or this throws
            // ClassCastException.
            final Single single = (Single) wrapped.adapt(call);

            // Maps every upstream error through the error handler and re-emits it as an error
            Function<Throwable, SingleSource<Object>> onErrorHandler = new Function<Throwable, SingleSource<Object>>() {

                @Override
                public SingleSource<Object> apply(Throwable throwable) throws Exception {
                    // A null from the handler is rejected by requireNonNull with a
                    // NullPointerException instead of being emitted as the error.
                    Throwable exception = errorHandler.parseException(throwable);
                    ObjectHelper.requireNonNull(exception, "exception is null");
                    java.util.concurrent.Callable<Throwable> errorSupplier = Functions.justCallable(exception);
                    return new SingleError<Object>(errorSupplier);
                }
            };

            // SingleResumeNext subscribes to the returned SingleError only when the source fails,
            // so subscribers see the converted exception.
            return new SingleResumeNext<Object>(single, onErrorHandler);
        }
    }
}
