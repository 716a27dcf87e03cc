/*
 * Replays BonusCodeScreenKt.Screen with the Composer given to invoke, passing only the converted
 * changedFlags.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final int changedFlags;

    public ProgressLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set first, so stored flags of 6 are converted from 7.
        BonusCodeScreenKt.Screen((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
