/*
 * Calls CountryStateComposablesKt.CountryStateSelector again with the captured modifier, title,
 * items and the two callbacks when Compose invokes it. The Composer comes from p1. flags becomes
 * the changed mask after its lowest bit is set and updateChangedFlags is applied. count is passed
 * untouched as the final argument, after the mask.
 */
package app.countrysearch.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambda implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final String title;
    public final Function0 onDismiss;
    public final int flags;
    public final int count;

    /**
     * The constructor order (flags, count, modifier, title, items, onDismiss, onItemClick) differs
     * from the order used in invoke, so callers must follow this signature.
     */
    public ListComposableLambda(int flags, int count, Modifier modifier, String title,
                                List items, Function0 onDismiss, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.title = title;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        CountryStateComposablesKt.CountryStateSelector(modifier, title, items, onDismiss, onItemClick,
            (Composer) localComposer, changed, count);

        return Unit.INSTANCE;
    }
}
