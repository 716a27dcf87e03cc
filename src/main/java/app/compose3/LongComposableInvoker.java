/*
 * Replays the StatRow composable with two captured texts and a long value, using the Composer
 * given to invoke, so Compose can rerun it on recomposition.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongComposableInvoker implements Function2 {

    public final String firstText;
    public final String secondText;
    public final long value;
    public final int changedFlags;
    /**
     * Passed to StatRow unchanged as its last argument, unlike changedFlags, whose low bit is set
     * first.
     */
    public final int defaults;

    public LongComposableInvoker(String str, String str2, long j, int i, int i2) {
        this.firstText = str;
        this.secondText = str2;
        this.value = j;
        this.changedFlags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RafScreenKt.StatRow(this.firstText, this.secondText, this.value, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
