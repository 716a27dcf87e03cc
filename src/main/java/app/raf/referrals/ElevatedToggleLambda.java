/*
 * Stores a Modifier, an elevation, two flags and a content lambda, then calls
 * ReferralListKt.RoundedItemSurface with them in that order on each invoke. The changed bits get
 * bit 0 set and go through RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.lambda.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevatedToggleLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed through as a raw float with no unit conversion or range check.
     */
    public final float elevation;
    /**
     * The two booleans are forwarded by position, enabled then checked. Swapping them in the
     * constructor call compiles silently.
     */
    public final boolean enabled;
    public final boolean checked;
    public final ComposableLambda content;
    public final int changed;

    public ElevatedToggleLambda(Modifier modifier, float f, boolean z, boolean z2, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.elevation = f;
        this.enabled = z;
        this.checked = z2;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is checked only for null through getClass. Its value does not
        // affect this call.
        ReferralListKt.RoundedItemSurface(this.modifier, this.elevation, this.enabled, this.checked, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
