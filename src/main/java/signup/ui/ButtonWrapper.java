/*
 * Bundles everything CheckableItem is given here (label, modifier, checked and enabled states,
 * onClick and changed flags) so that a Composer supplied later through invoke can render it. The
 * second invoke argument is unboxed and not used.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonWrapper implements Function2
{
    public final String label;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    /**
     * This class never calls onClick; it only hands it to CheckableItem.
     */
    public final Function0 onClick;
    public final int changedFlags;

    public ButtonWrapper(String label, Modifier modifier, boolean checked, boolean enabled, Function0 onClick, int changedFlags)
    {
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 2 goes in as 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // The last argument is a fixed 0 rather than a stored field, so no caller can vary it
        // through this wrapper.
        CheckableItemKt.CheckableItem(label, modifier, checked, enabled, onClick, composer1, changed, 0);

        return Unit.INSTANCE;
    }
}
