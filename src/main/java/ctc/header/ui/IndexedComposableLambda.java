/*
 * Calls CodeCounterKt.drawCounter again with the captured modifier, index and count when Compose
 * invokes it with a Composer and an Integer. The changed mask comes only from the captured flags:
 * the lowest bit is set, then updateChangedFlags is applied.
 */
package ctc.header.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedComposableLambda implements Function2 {
    public final int index;
    public final int count;
    public final Modifier modifier;
    public final int flags;

    /**
     * The constructor order (modifier, index, count, flags) matches the order of the drawCounter
     * arguments.
     */
    public IndexedComposableLambda(Modifier modifier, int index, int count, int flags) {
        this.index = index;
        this.count = count;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        CodeCounterKt.drawCounter(modifier, index, count, (Composer) localComposer, changed);

        return Unit.INSTANCE;
    }
}
