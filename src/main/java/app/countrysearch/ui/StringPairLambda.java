/*
 * Calls CountryStateComposablesKt.CountryStateItem again with the stored modifier, the two strings
 * and onClick, using the Composer from p1. The changed mask is the stored flags with the lowest
 * bit set, passed through updateChangedFlags.
 */
package app.countrysearch.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onClick;
    public final String first;
    public final String second;
    public final int flags;

    /**
     * The constructor takes flags first; first and second keep the order in which they are passed.
     */
    public StringPairLambda(int flags, Modifier modifier, String first, String second, Function1 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // These locals only copy the fields; the strings reach CountryStateItem in the order they
        // were stored.
        String first = this.first;
        String second = this.second;
        CountryStateComposablesKt.CountryStateItem(modifier, first, second, onClick, (Composer) localComposer, changed);

        return Unit.INSTANCE;
    }
}
