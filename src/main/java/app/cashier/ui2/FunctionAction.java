/*
 * Adapts a Function1 event handler into a no-argument Function0 that sends a fixed singleton
 * event: ActionButtonEvent.INSTANCE when kind is 0 and MyAccountUiEvent.Dismiss.INSTANCE for any
 * other kind.
 */
package app.cashier.ui2;

import actionbutton.ActionButtonEvent;

import app.myaccount.MyAccountUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * LAMBDA: Wraps a callback as Function0
 */
public final class FunctionAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Takes the callback before kind; the handler must accept whichever event type the chosen kind
     * sends.
     */
    public FunctionAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActionButtonEvent event = ActionButtonEvent.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            default:
                MyAccountUiEvent.Dismiss accountEvent = MyAccountUiEvent.Dismiss.INSTANCE;
                this.callback.invoke(accountEvent);
                return Unit.INSTANCE;
        }
    }
}
