/*
 * Stores a Modifier, a Referral and a flag, then calls ReferralScreenKt.ReferralExpandRow with
 * them in that order on each invoke. The changed bits get bit 0 set and pass through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.Referral;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralItemLambda implements Function2 {
    public final Modifier modifier;
    public final Referral referral;
    /**
     * Forwarded unchanged as the third argument.
     */
    public final boolean highlighted;
    public final int changed;

    public ReferralItemLambda(Modifier modifier, Referral referral, boolean z, int i) {
        this.modifier = modifier;
        this.referral = referral;
        this.highlighted = z;
        // Stored as given. The bit 0 adjustment happens only in invoke, so the field keeps the
        // original value.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only, which rejects null, and does not affect the call.
        ReferralScreenKt.ReferralExpandRow(this.modifier, this.referral, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
