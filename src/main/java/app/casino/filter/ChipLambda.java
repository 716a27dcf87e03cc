/*
 * Calls FavouriteComposablesKt.MaintenanceContent again with the arguments captured at
 * construction, in the (Composer, Integer) shape that Compose invokes. The captured flags get
 * their lowest bit set and go through updateChangedFlags to form the changed mask. The final
 * argument to MaintenanceContent is the literal 0.
 */
package app.casino.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final long amount;
    public final String label;
    public final String subtitle;
    /**
     * enabled is a boxed Boolean, so it can hold null, and it is forwarded as it is.
     */
    public final Boolean enabled;
    public final boolean selected;
    public final String tag;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int flags;

    public ChipLambda(long amount, String label, String subtitle, Boolean enabled,
                      boolean selected, String tag, Function1 onSelect,
                      Modifier modifier, int flags) {
        this.amount = amount;
        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // The argument order must match MaintenanceContent exactly: label, subtitle and tag are
        // all Strings, so swapping two of them would still compile.
        FavouriteComposablesKt.MaintenanceContent(
            amount, label, subtitle, enabled,
            selected, tag, onSelect, modifier,
            (Composer) localComposer, changed, 0);

        return Unit.INSTANCE;
    }
}
