/*
 * Stores the arguments of one RafUiComponents.expandChevron call and makes that call again each
 * time it is invoked with a Composer. The stored flag goes through unchanged. The stored changed
 * bits get bit 0 set and then pass through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean expanded;
    /**
     * Changed bits for expandChevron. invoke ORs in 1 before use, so 0 becomes 1, 6 becomes 7 and
     * 7 stays 7.
     */
    public final int changed;

    public BooleanContentLambda(boolean z, int i) {
        this.expanded = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RafUiComponents.expandChevron(this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
