/*
 * Holds one of two zero-argument actions, chosen by variant when invoke runs. Variant 0 wraps the
 * QuickAmount's value in a GPayEvent.AmountAdded and hands it to a one-argument callback. Any
 * other variant steps back through navigation.
 */
package app.cashier.ui2;

import androidx.navigation.NavHostController;

import com.evdavio.raf.v2.ui.ReferAFriendV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReferralActionLambda implements Function0 {
    // selects which action invoke() runs
    public final int variant;
    /**
     * Holds a Function1 for variant 0 and a NavHostController otherwise. A wrong type only shows
     * up as a ClassCastException inside invoke, not in the constructor.
     */
    public final Object first;
    /**
     * Holds a QuickAmount for variant 0 and a ReferAFriendV2Activity otherwise.
     */
    public final Object second;

    public ReferralActionLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GPayEvent.AmountAdded amountChanged = new GPayEvent.AmountAdded(((QuickAmount) this.second).getValue());
                ((Function1) this.first).invoke(amountChanged);
                return Unit.INSTANCE;
            default:
                // popBackStack reports false when nothing was popped, and only then is the
                // activity's onBackPressed called.
                if (!((NavHostController) this.first).popBackStack()) {
                    ((ReferAFriendV2Activity) this.second).onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
