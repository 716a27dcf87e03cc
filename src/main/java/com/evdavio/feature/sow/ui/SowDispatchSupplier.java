/*
 * Callback that sends a fixed singleton event to a stored Function1 and returns Unit: kind 0 sends
 * SowEvent.Back, any other kind sends MyAccountUiEvent.Dismiss. The same instance is sent on every
 * call.
 */
package com.evdavio.feature.sow.ui;

import app.myaccount.MyAccountUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SowDispatchSupplier implements Function0 {
    public final int kind;
    public final Function1 function;

    public SowDispatchSupplier(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SowEvent.Back back = SowEvent.Back.INSTANCE;
                this.function.invoke(back);
                return Unit.INSTANCE;
            }
            // Every nonzero kind reaches this branch, so the function must accept a
            // MyAccountUiEvent.Dismiss.
            default: {
                MyAccountUiEvent.Dismiss dismiss = MyAccountUiEvent.Dismiss.INSTANCE;
                this.function.invoke(dismiss);
                return Unit.INSTANCE;
            }
        }
    }
}
