/*
 * Stores a Modifier and two strings, then calls ReferralScreenKt.RebateItem with them in that
 * order on each invoke. The changed bits get bit 0 set and pass through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Forwarded second. Both strings go by position, so swapping them at construction compiles
     * silently.
     */
    public final String claimableRewardType;
    public final String claimableRewardCount;
    public final int changed;

    public TitledTextLambda(Modifier modifier, String str, String str2, int i) {
        this.modifier = modifier;
        this.claimableRewardType = str;
        this.claimableRewardCount = str2;
        // Stored as given. invoke ORs in 1, so 2 becomes 3 before updateChangedFlags.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only, which rejects null. Its value is ignored.
        ReferralScreenKt.RebateItem(this.modifier, this.claimableRewardType, this.claimableRewardCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
