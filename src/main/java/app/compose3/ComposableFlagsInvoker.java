/*
 * Replays the StepsSection composable, which takes no data, with the Composer given to invoke and
 * the stored changed flags.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagsInvoker implements Function2 {

    public final int changedFlags;

    public ComposableFlagsInvoker(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit is set before updateChangedFlags so the replay counts as forced.
        RafScreenKt.StepsSection((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
