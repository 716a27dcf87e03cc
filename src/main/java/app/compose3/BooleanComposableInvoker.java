/*
 * Captures the arguments of a FaqItem composable call so Compose can replay it as a Function2 when
 * its scope recomposes, passing the Composer it is given.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import referral.model.ReferralFaqItem;

public final class BooleanComposableInvoker implements Function2 {

    public final ReferralFaqItem faqItem;
    public final int index;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changedFlags;

    public BooleanComposableInvoker(ReferralFaqItem faqItem, int i, boolean z, boolean z2, int i2) {
        this.faqItem = faqItem;
        this.index = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 sets the low bit that marks the replay as forced; for example, stored flags 6
        // become 7 before updateChangedFlags adjusts them.
        RafScreenKt.FaqItem(this.faqItem, this.index, this.firstFlag, this.secondFlag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
