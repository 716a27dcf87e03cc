/*
 * Adapts an RxJava Consumer to a stored function, passing each emitted value to the function cast
 * by the kind code.
 */
package app.consumers;

import kotlin.jvm.functions.Function1;

import app.callbacks5.EventHandler;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;
    public final int kind;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 casts to ResultMapper, and kind 1 or any other value casts to EventHandler, so a
        // function of the wrong type fails with ClassCastException only when a value arrives.
        switch (kind) {
            case 0:
                ResultMapper resultMapper = (ResultMapper) function;
                resultMapper.invoke(value);
                return;
            case 1:
                EventHandler eventHandler = (EventHandler) function;
                eventHandler.invoke(value);
                return;
            default:
                EventHandler defaultHandler = (EventHandler) function;
                defaultHandler.invoke(value);
                return;
        }
    }
}
