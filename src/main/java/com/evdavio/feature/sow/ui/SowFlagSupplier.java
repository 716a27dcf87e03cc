package com.evdavio.feature.sow.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SowFlagSupplier implements Function0 {
    public final Function1 function;

    public SowFlagSupplier(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 collapses with SetExpanded(false); any other kind passes an empty String.
        switch (this.kind) {
            case 0: {
                SowEvent.SetExpanded event = new SowEvent.SetExpanded(false);
                this.function.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                this.function.invoke("");
                return Unit.INSTANCE;
            }
        }
    }
}
