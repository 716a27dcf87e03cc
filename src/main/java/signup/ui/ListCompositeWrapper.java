/*
 * Captures a modifier, an item list, a label, a horizontal Arrangement, a Function1 and changed
 * flags, so that invoke can render OptionGroupKt.OptionGroup with the Composer it gets. The second
 * invoke argument is unboxed and ignored.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListCompositeWrapper implements Function2
{
    public final Modifier modifier;
    public final List items;
    public final String label;
    /**
     * A Compose Arrangement.Horizontal that is forwarded unchanged.
     */
    public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
    public final Function1 onSelected;
    public final int changedFlags;

    /**
     * The listener parameter is stored as onSelected, and flags is stored as changedFlags.
     */
    public ListCompositeWrapper(Modifier modifier,
                                List items,
                                String label,
                                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
                                Function1 listener,
                                int flags)
    {
        this.modifier = modifier;
        this.items = items;
        this.label = label;
        this.arrangement = arrangement;
        this.onSelected = listener;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 0 goes in as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // The final 0 is fixed and not taken from any field, so OptionGroup always gets 0 in that
        // position from this wrapper.
        OptionGroupKt.OptionGroup(modifier, items, label, arrangement, onSelected, composer1, changed, 0);

        return Unit.INSTANCE;
    }
}
