/*
 * Holds the inputs of DropdownMenuKt.DropdownMenu (an item list, title, a dismissable flag,
 * subtitle, confirm and cancel labels, and onConfirm) together with changed flags. invoke takes
 * the Composer from its first argument, unboxes and ignores the second, and renders the menu.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterSheet implements Function2
{
    public final List items;
    public final String title;
    public final boolean dismissable;
    public final String subtitle;
    public final String confirmLabel;
    public final String cancelLabel;
    /**
     * onConfirm is forwarded, never called here.
     */
    public final Function1 onConfirm;
    public final int flags;

    /**
     * Each argument is stored in the field of the same name with no check; the list reference is
     * kept as given, so it is shared with the caller.
     */
    public FilterSheet(List items,
                       String title,
                       boolean dismissable,
                       String subtitle,
                       String confirmLabel,
                       String cancelLabel,
                       Function1 onConfirm,
                       int flags)
    {
        this.items = items;
        this.title = title;
        this.dismissable = dismissable;
        this.subtitle = subtitle;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so flags 4 becomes 5. The field keeps
        // its value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        DropdownMenuKt.DropdownMenu(items, title, dismissable, subtitle, confirmLabel, cancelLabel, onConfirm, composer1, changed);

        return Unit.INSTANCE;
    }
}
