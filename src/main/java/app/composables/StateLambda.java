/*
 * Replays FaqScreenKt.ShimmerPlaceholder with the stored Shimmer and a given Composer, passing
 * updateChangedFlags(flags | 1) as the changed value. The Integer argument is unboxed but its
 * value is ignored.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.valentinilk.shimmer.Shimmer;

public final class StateLambda implements Function2 {
    public final Shimmer state;
    public final int flags;

    public StateLambda(Shimmer composeState, int i) {
        this.state = composeState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FaqScreenKt.ShimmerPlaceholder(state, composer, a);
        return Unit.INSTANCE;
    }
}
