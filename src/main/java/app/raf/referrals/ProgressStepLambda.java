/*
 * Stores one progress step and calls ReferralScreenKt.ProgressStep with it on each invoke. The
 * changed bits get bit 0 set and go through RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;

import com.evdavio.raf.v2.data.model.ReferralDetails;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressStepLambda implements Function2 {
    public final ReferralDetails.Progress.Step step;
    /**
     * Bits adjusted on invoke, for example 4 becomes 5 before updateChangedFlags.
     */
    public final int changed;

    public ProgressStepLambda(ReferralDetails.Progress.Step step, int i) {
        this.step = step;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, which rejects null, so it does not affect this
        // call.
        ReferralScreenKt.ProgressStep(this.step, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
