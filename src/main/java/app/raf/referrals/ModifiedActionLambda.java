/*
 * Stores a Modifier, a ReferralState, a click callback and two int bit sets, then calls
 * ReferralScreenKt.ReferralItem with them on each invoke. The changed bits get bit 0 set and pass
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.referral.ReferralState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedActionLambda implements Function2 {
    public final Modifier modifier;
    public final ReferralState state;
    public final Function0 onClick;
    /**
     * Bits adjusted on invoke, for example 2 becomes 3 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Second int, forwarded as the last argument of ReferralItem after the adjusted changed bits.
     */
    public final int defaults;

    /**
     * The two ints come last and in the order changed, then defaults. Swapping them compiles but
     * sends each to the other position.
     */
    public ModifiedActionLambda(Modifier modifier, ReferralState referralState, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.state = referralState;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike changed, defaults is passed through as is, without setting bit 0 or calling
        // RecomposeScopeImplKt.updateChangedFlags.
        ReferralScreenKt.ReferralItem(this.modifier, this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
