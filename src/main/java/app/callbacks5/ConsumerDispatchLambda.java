/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, where a kind fixed at construction decides how
 * the callback is called. Kind 0 treats it as a ThrowableLoggerFunction and passes the value as a
 * Throwable. Every other kind, negative or large ones included, passes the value unchanged to it
 * as a CallbackDispatcher.
 */
package app.callbacks5;

import app.dispatch2.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class ConsumerDispatchLambda implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ConsumerDispatchLambda(Function1 function1, int i) {
        kind = i;
        callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 action = callback;
        switch (kind) {
            // A value that is not a Throwable throws ClassCastException here before the logger
            // runs.
            case 0:
                ((ThrowableLoggerFunction) action).invoke((Throwable) obj);
                return;
            case 1:
                ((CallbackDispatcher) action).invoke(obj);
                return;
            case 2:
                ((CallbackDispatcher) action).invoke(obj);
                return;
            default:
                ((CallbackDispatcher) action).invoke(obj);
                return;
        }
    }
}
