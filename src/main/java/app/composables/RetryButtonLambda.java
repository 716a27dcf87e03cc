/*
 * Re-runs PortalFooter with the stored retry callback and a given Composer, using
 * updateChangedFlags(flags | 1) as its changed value. The Integer argument is unboxed but its
 * value is unused.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryButtonLambda implements Function2 {
    public final Function0 onRetry;
    public final int flags;

    public RetryButtonLambda(int i, Function0 function0) {
        this.onRetry = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PortalCardsKt.PortalFooter(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
