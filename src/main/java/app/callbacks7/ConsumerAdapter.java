/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so that each emitted value reaches the
 * callback. The kind chooses which branch of accept runs.
 */
package app.callbacks7;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 callback;

    /**
     * When kind is 0 or 1, the callback must be a PresenterCallback because accept casts it. Any
     * other kind makes every accept throw IllegalStateException.
     */
    public ConsumerAdapter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // consumers.Acceptor
    public final void accept(Object obj) {
        // Kinds 0 and 1 both pass the value straight to the callback.
        switch (this.kind) {
            case 0:
                ((PresenterCallback) this.callback).invoke(obj);
                return;
            case 1:
                ((PresenterCallback) this.callback).invoke(obj);
                return;
            default:
                // Another version's push-gateway time-out subscription: ConsumerAdapterOtherVersionCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
