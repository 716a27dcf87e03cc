/*
 * Wraps a Kotlin Function1 as an RxJava Consumer whose behaviour is fixed at construction by kind.
 * Kinds 0 to 4 pass the value unchanged to the callback as an ActionFunction. Kind 5 throws
 * IllegalStateException without calling it. Any other kind hands the value, cast to Throwable, to
 * the callback as an IntervalErrorHandlerRef.
 */
package app.callbacks5;

import app.pelladex.legs.IntervalErrorHandlerRef;

import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class ConsumerLambda implements Consumer {
    public final int kind;
    /**
     * This is cast on each accept, so a callback of the wrong class fails only when the first
     * value arrives.
     */
    public final Function1 callback;

    public ConsumerLambda(Function1 function1, int i) {
        kind = i;
        callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 action = callback;
        switch (kind) {
            case 0:
                ((ActionFunction) action).invoke(obj);
                return;
            case 1:
                ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
                ((ActionFunction) action).invoke(obj);
                return;
            case 2:
                ((ActionFunction) action).invoke(obj);
                return;
            case 3:
                ((ActionFunction) action).invoke(obj);
                return;
            case 4:
                ((ActionFunction) action).invoke(obj);
                return;
            // Every value sent to a kind-5 consumer ends in IllegalStateException, so its source
            // sees an error from the consumer.
            case 5:
                // Another version's push-gateway history callback: ConsumerLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            // Negative kinds also land here, so their values must be Throwables.
            default:
                ((IntervalErrorHandlerRef) action).invoke((Throwable) obj);
                return;
        }
    }
}
