/*
 * A Compose recompose callback that redraws CashierCardsKt.Placeholder using only the captured
 * changed bits.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Simple compose wrapper with bits
 */
public final class ComposeBitsLambda implements Function2 {
    public final int changedBits;

    public ComposeBitsLambda(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();

        // The runtime's changed argument is not used; the captured bits, with bit 0 set, go
        // through updateChangedFlags, so 2 becomes 3 first.
        int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CashierCardsKt.Placeholder(capturedComposer, result);
        return Unit.INSTANCE;
    }
}
