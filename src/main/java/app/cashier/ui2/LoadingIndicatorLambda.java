package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose with bits parameter
 */
public final class LoadingIndicatorLambda implements Function2 {
    public final int changedBits;

    public LoadingIndicatorLambda(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the captured bits reach CashierCardsKt.LoadingIndicator, with bit 0 forced on, so 8
        // becomes 9.
        int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CashierCardsKt.LoadingIndicator(capturedComposer, result);
        return Unit.INSTANCE;
    }
}
