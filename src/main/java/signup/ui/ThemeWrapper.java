/*
 * Stores a DropdownItemStyle, a label, a value, a Function1 and changed flags, and renders
 * DropdownMenuKt.DropdownMenuItem with them when invoke receives a Composer. The second invoke
 * argument is unboxed and unused.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeWrapper implements Function2
{
    public final DropdownItemStyle style;
    public final String label;
    public final String value;
    public final Function1 onSelected;
    public final int changedFlags;

    /**
     * The listener parameter becomes onSelected, and flags becomes changedFlags.
     */
    public ThemeWrapper(DropdownItemStyle style, String label, String value, Function1 listener, int flags)
    {
        this.style = style;
        this.label = label;
        this.value = value;
        this.onSelected = listener;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Only bit 0 is added before RecomposeScopeImplKt.updateChangedFlags, so 8 becomes 9. The caller's other bits
        // are kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // onSelected is forwarded, not called, so this class itself never invokes it.
        DropdownMenuKt.DropdownMenuItem(style, label, value, onSelected, composer1, changed);

        return Unit.INSTANCE;
    }
}
