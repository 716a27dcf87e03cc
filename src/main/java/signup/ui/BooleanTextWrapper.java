/*
 * Stores a label, a checked state and changed flags, and on invoke renders
 * DatePickerComponents.ToggleLabelRow with them plus the given Composer; the Integer argument is
 * unboxed and then ignored.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanTextWrapper implements Function2
{
    public final boolean checked;
    public final String label;
    public final int changedFlags;

    /**
     * Parameters come flags first, then label, then checked, which is not the field order;
     * ToggleLabelRow also takes the flags before the Composer.
     */
    public BooleanTextWrapper(int changedFlags, String label, boolean checked)
    {
        this.checked = checked;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so 0 goes in as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        DatePickerComponents.ToggleLabelRow(changed, composer1, label, checked);

        return Unit.INSTANCE;
    }
}
