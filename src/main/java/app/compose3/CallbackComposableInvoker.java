/*
 * Holds a referral card and three callbacks so Compose can replay the ReferralCard composable as a
 * Function2 when its scope recomposes, using the Composer passed as the first argument.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import referral.model.ReferralInviteFriends;

public final class CallbackComposableInvoker implements Function2 {

    public final ReferralInviteFriends card;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changedFlags;

    public CallbackComposableInvoker(ReferralInviteFriends card, Function0 f0, Function0 f1, Function0 f2, int i) {
        this.card = card;
        this.firstAction = f0;
        this.secondAction = f1;
        this.thirdAction = f2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The callbacks go to ReferralCard in constructor order, and OR-ing 1 into the stored
        // flags sets the forced-recomposition bit, so stored flags 0 become 1.
        RafScreenKt.ReferralCard(this.card, this.firstAction, this.secondAction, this.thirdAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
