/*
 * Stores a Modifier, a flag and a ReferralDetails.Progress, then calls
 * ReferralScreenKt.ProgressSection with them on each invoke. The changed bits get bit 0 set and
 * pass through RecomposeScopeImplKt.updateChangedFlags before use.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.ReferralDetails;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralProgressLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Forwarded as the second argument, ahead of the progress object.
     */
    public final boolean claimed;
    public final ReferralDetails.Progress progress;
    /**
     * Bits adjusted on invoke, for example 6 becomes 7, while 7 stays 7.
     */
    public final int changed;

    public ReferralProgressLambda(Modifier modifier, boolean z, ReferralDetails.Progress progress, int i) {
        this.modifier = modifier;
        this.claimed = z;
        this.progress = progress;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only, so a null throws, but its value is ignored.
        ReferralScreenKt.ProgressSection(this.modifier, this.claimed, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
