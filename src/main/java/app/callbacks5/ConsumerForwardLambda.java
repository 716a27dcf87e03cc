package app.callbacks5;

import app.jalvedor.reducer.JalvedorRefreshTracker;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 casts the callback to ErrorReportingFunction. Any other kind casts it to
 * JalvedorRefreshTracker.
 */
public final class ConsumerForwardLambda implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ConsumerForwardLambda(Function1 function1, int i) {
        kind = i;
        callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 action = callback;
        switch (kind) {
            case 0:
                // Another version's error reporter: ConsumerForwardLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            default:
                ((JalvedorRefreshTracker) action).invoke(obj);
                return;
        }
    }
}
