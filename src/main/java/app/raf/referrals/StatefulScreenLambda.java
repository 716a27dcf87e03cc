/*
 * Stores a RafLaunchState and four callbacks, then calls RafLaunchScreenKt.RafScreenContent with
 * them in the same order on each invoke, followed by the Composer and the adjusted changed bits.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.referral.RafLaunchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulScreenLambda implements Function2 {
    public final RafLaunchState state;
    /**
     * The single-argument callback, forwarded second, right after the state.
     */
    public final Function1 onAction;
    public final Function0 onBack;
    /**
     * The three Function0 callbacks go by position (onBack, onRetry, onDismiss), so swapping two
     * at construction compiles silently.
     */
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changed;

    public StatefulScreenLambda(RafLaunchState rafLaunchState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = rafLaunchState;
        this.onAction = function1;
        this.onBack = function0;
        this.onRetry = function02;
        this.onDismiss = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is always set before RecomposeScopeImplKt.updateChangedFlags, so 4 becomes 5 and 5 stays
        // 5.
        RafLaunchScreenKt.RafScreenContent(this.state, this.onAction, this.onBack, this.onRetry, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
