/*
 * Replays GPayScreens.EmptyPlaceholder as the Function2 that the Compose runtime calls on
 * recomposition, with no captured arguments besides the changed bits.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose content placeholder
 */
public final class EmptyPlaceholderLambda implements Function2 {
    public final int changedBits;

    public EmptyPlaceholderLambda(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The captured bits gain bit 0 before updateChangedFlags, so 0 becomes 1; the runtime's
        // changed value is unused.
        int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        GPayScreens.EmptyPlaceholder(capturedComposer, result);
        return Unit.INSTANCE;
    }
}
