// Another version's sow screen event (SowEvent.SetExpanded, which this version has nowhere) merged by R8 into
// SowFlagSupplier as its kind 0; nothing in the program creates this kind.
package com.evdavio.feature.sow.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SowFlagSupplierOtherVersionCases {
    final Function1 function;

    SowFlagSupplierOtherVersionCases(Function1 function) {
        this.function = function;
    }

    Object invoke(int kind) {
        switch (kind) {
            case 0: {
                SowEvent.SetExpanded event = new SowEvent.SetExpanded(false);
                this.function.invoke(event);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown kind");
        }
    }
}
