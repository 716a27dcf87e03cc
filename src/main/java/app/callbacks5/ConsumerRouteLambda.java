/*
 * Routes each value from an RxJava source to a Kotlin Function1 callback, using a kind fixed at
 * construction. On every accept() it reads the kind, casts the stored callback to the type that
 * kind expects and calls it with the value unchanged. Nothing is returned or kept between calls.
 */
package app.callbacks5;

import app.auth.web.ActionHandler;
import app.binding4.ObreVoFunction;
import app.callbacks3.ResultMapper;


import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Forwards accepted values to the callback. Kinds 0, 2 and 5 expect ActionHandler, kinds 1, 4 and
 * above 5 expect ResultMapper, and kind 3 expects ObreVoFunction.
 */
public final class ConsumerRouteLambda implements Consumer {
    public final int kind;
    /**
     * This is cast afresh on each accept, so a callback that does not fit its kind fails with
     * ClassCastException only when a value arrives.
     */
    public final Function1 callback;

    public ConsumerRouteLambda(Function1 function1, int i) {
        kind = i;
        callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 action = callback;
        switch (kind) {
            case 0:
                ((ActionHandler) action).invoke(obj);
                return;
            case 1:
                ((ResultMapper) action).invoke(obj);
                return;
            case 2:
                ((ActionHandler) action).invoke(obj);
                return;
            case 3:
                ((ObreVoFunction) action).invoke(obj);
                return;
            // Kind 4 throws IllegalStateException on every accept and never reaches the callback.
            case 4:
                // Another version's push-gateway history step: ConsumerRouteLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            case 5:
                ((ActionHandler) action).invoke(obj);
                return;
            // Negative kinds and any kind above 5 take this branch as well.
            default:
                ((ResultMapper) action).invoke(obj);
                return;
        }
    }
}
