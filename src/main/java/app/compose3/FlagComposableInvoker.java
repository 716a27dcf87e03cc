/*
 * Replays the ShareSteps composable with a captured main card and flag, passing the Composer it
 * receives, so Compose can rerun that call on recomposition.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import referral.model.ReferralMainCard;

public final class FlagComposableInvoker implements Function2 {

    public final ReferralMainCard mainCard;
    public final boolean flag;
    public final int changedFlags;

    public FlagComposableInvoker(ReferralMainCard mainCard, boolean z, int i) {
        this.mainCard = mainCard;
        this.flag = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 marks the call as forced; stored flags 4 become 5.
        RafScreenKt.ShareSteps(this.mainCard, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
