/*
 * Stores the arguments of one of two composable calls, and each constructor fixes which one. The
 * FriendsListState constructor sets label 0, which calls ReferralListKt.ReferralScreenContent. The
 * BottomRowState constructor sets label 1, which calls CasinoFilterKt.FilterItemRow. Both branches
 * ignore the Integer argument apart from a null check, set bit 0 of changed and pass it through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino.di.BottomRowState;
import app.casino.filter.CasinoFilterKt;
import app.referral.FriendsListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelActionLambda implements Function2 {
    public final int dispatchLabel;
    /**
     * FriendsListState for label 0 and BottomRowState for label 1, cast back in invoke.
     */
    public final Object model;
    /**
     * Despite its name, this holds a Modifier for label 1 and a Function1 for label 0.
     */
    public final Object switcherButtonStartPadding;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    /**
     * Sets label 1, so invoke calls FilterItemRow with the state, the Modifier, onConfirm and
     * onCancel in that order.
     */
    public ModelActionLambda(BottomRowState bottomRowState, Modifier modifier, Function0 function0, Function0 function02, int i) {
        this.dispatchLabel = 1;
        this.model = bottomRowState;
        this.switcherButtonStartPadding = modifier;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any label other than 0 runs the FilterItemRow branch. Only the two constructors set the
        // label, so the values are always 0 or 1.
        switch (this.dispatchLabel) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from the field order: onConfirm goes second and the
                // stored Function1 third, ahead of onCancel.
                ReferralListKt.ReferralScreenContent((FriendsListState) this.model, this.onConfirm, (Function1) this.switcherButtonStartPadding, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CasinoFilterKt.FilterItemRow((BottomRowState) this.model, (Modifier) this.switcherButtonStartPadding, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets label 0, so invoke calls ReferralScreenContent. Here the third parameter, a Function1,
     * lands in switcherButtonStartPadding.
     */
    public ModelActionLambda(FriendsListState friendsListState, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.dispatchLabel = 0;
        this.model = friendsListState;
        this.onConfirm = function0;
        this.switcherButtonStartPadding = function1;
        this.onCancel = function02;
        this.changed = i;
    }
}
