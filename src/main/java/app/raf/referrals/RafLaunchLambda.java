/*
 * Stores a RafLaunch, two callbacks and two int bit sets, then calls
 * RafLaunchScreenKt.RafLaunchContent with them on each invoke.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;

import com.evdavio.raf.v2.data.model.RafLaunch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RafLaunchLambda implements Function2 {
    public final RafLaunch launch;
    /**
     * Forwarded as the second argument, before onContinue. Swapping the two callbacks in the
     * constructor compiles silently.
     */
    public final Function0 onBack;
    public final Function0 onContinue;
    public final int changed;
    public final int defaults;

    public RafLaunchLambda(RafLaunch rafLaunch, Function0 function0, Function0 function02, int i, int i2) {
        this.launch = rafLaunch;
        this.onBack = function0;
        this.onContinue = function02;
        // Bits adjusted on invoke, for example 0 becomes 1 before updateChangedFlags.
        this.changed = i;
        // Last argument of RafLaunchContent, after the adjusted changed bits.
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // defaults passes through untouched. Only changed gets bit 0 set and goes through
        // RecomposeScopeImplKt.updateChangedFlags.
        RafLaunchScreenKt.RafLaunchContent(this.launch, this.onBack, this.onContinue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
