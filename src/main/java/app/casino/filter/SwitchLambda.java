/*
 * Lets Compose call FavouriteComposablesKt.FavouriteBadge again with the amount, enabled flag,
 * modifier and onToggle captured at construction. On each invoke the Composer comes from p1. The
 * changed mask is the captured flags with the lowest bit set, passed through updateChangedFlags.
 */
package app.casino.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final long amount;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onToggle;
    public final int flags;

    public SwitchLambda(long amount, boolean enabled, Modifier modifier,
                        Function1 onToggle, int flags) {
        this.amount = amount;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).intValue();

        // For example, flags 0 becomes 1 and flags 6 becomes 7 before updateChangedFlags is
        // applied.
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        FavouriteComposablesKt.FavouriteBadge(amount, enabled, modifier, onToggle,
            (Composer) localComposer, mask);

        return Unit.INSTANCE;
    }
}
