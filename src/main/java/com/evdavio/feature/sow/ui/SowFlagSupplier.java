/*
 * Callback that calls the stored function with an empty String and returns Unit; the switch has
 * only a default branch, so the value of kind does not change what is sent.
 */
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
        // Any kind passes an empty String (kind 0, another version's, is in SowFlagSupplierOtherVersionCases).
        switch (this.kind) {
            default: {
                this.function.invoke("");
                return Unit.INSTANCE;
            }
        }
    }
}
