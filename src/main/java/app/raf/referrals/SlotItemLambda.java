/*
 * Stores six arguments for ReferralListKt.ListHeader and makes that call on each invoke, keeping
 * their order. The changed bits get bit 0 set and go through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.referral.FriendsListState;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotItemLambda implements Function2 {
    /**
     * Despite its name, this is the Modifier, passed first.
     */
    public final Modifier slotLeftPadding;
    /**
     * Despite its name, this is the Shimmer, passed second.
     */
    public final Shimmer tabRowHorizontalPadding;
    /**
     * A boxed Integer passed third. It may hold null, which is forwarded unchanged.
     */
    public final Integer slotTopPadding;
    /**
     * Forwarded fourth, ahead of the two callbacks.
     */
    public final FriendsListState.Sorting slot;
    /**
     * Forwarded before onDismiss. Both callbacks go by position, so their order in the constructor
     * call matters.
     */
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public SlotItemLambda(Modifier modifier, Shimmer composeState, Integer num, FriendsListState.Sorting sorting, Function1 function1, Function0 function0, int i) {
        this.slotLeftPadding = modifier;
        this.tabRowHorizontalPadding = composeState;
        this.slotTopPadding = num;
        this.slot = sorting;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument above is unboxed only, rejecting null, and does not affect the
        // call.
        ReferralListKt.ListHeader(this.slotLeftPadding, this.tabRowHorizontalPadding, this.slotTopPadding, this.slot, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
