/*
 * Replays a composable that takes no captured arguments as the runtime's recompose Function2:
 * CashierCardsKt.LoadingIndicator for kind 0 and HistoryComposables.ShimmerPlaceholder for every
 * other kind.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.HistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose content with int parameter
 */
public final class ComposeIntLambda implements Function2 {
    /**
     * Any value other than 0, negatives included, selects ShimmerPlaceholder.
     */
    public final int kind;
    public final int changedBits;

    public ComposeIntLambda(int changedBits, int kind) {
        this.kind = kind;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Flags come from the captured bits with bit 0 set, so 0 becomes 1 before
                // updateChangedFlags.
                CashierCardsKt.LoadingIndicator(capturedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                HistoryComposables.ShimmerPlaceholder(capturedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
