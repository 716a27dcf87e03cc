/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so that each value passed to accept goes to the
 * function. Kind decides the concrete type the function is cast to before it is invoked.
 */
package app.auth.web;

import app.callbacks5.ViewActionDispatcher;
import app.cashier.ui2.MultiActionFunction;
import app.clicks.UiActionHandler;
import io.reactivex.functions.Consumer;
import casino.home.CasinoFunctionAdapter;


import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // app.rx.Acceptor
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 behave the same, and each casts to ViewActionDispatcher.
            case 0:
                ((ViewActionDispatcher) this.function).invoke(obj);
                return;
            case 1:
                ((ViewActionDispatcher) this.function).invoke(obj);
                return;
            case 2:
                ((ViewActionDispatcher) this.function).invoke(obj);
                return;
            case 3:
                ((MultiActionFunction) this.function).invoke(obj);
                return;
            case 4:
                // Another version's deposit-limit push handler: FunctionConsumerOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            case 5:
                ((CasinoFunctionAdapter) this.function).invoke(obj);
                return;
            default:
                ((UiActionHandler) this.function).invoke(obj);
                return;
        }
    }
}
