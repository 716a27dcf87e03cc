/*
 * Defers one of two composable calls until a Composer is supplied. Variant 0 renders
 * OffersContent.OffersScreen with the stored Function0, and any other variant renders
 * ReferralScreenKt.ReferralDetailsShimmer with the stored Modifier. Both branches pass
 * changedFlags with bit 0 set through updateChangedFlags.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.raf.referrals.ReferralScreenKt;

public final class ActionBarLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    /**
     * Holds a Function0 for variant 0 and a Modifier for any other variant; the cast happens only
     * when invoke runs.
     */
    public final Object target;

    /**
     * Takes changedFlags before variant, the reverse of the field order; both are int, so swapped
     * arguments compile and pick the wrong branch.
     */
    public ActionBarLambda(int changedFlags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                OffersContent.OffersScreen((Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReferralScreenKt.ReferralDetailsShimmer((Modifier) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
