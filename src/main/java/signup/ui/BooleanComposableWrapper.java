/*
 * Captures a boolean and changed flags so that ValidationIcon can be drawn later through a plain
 * Function2 call, which casts its first argument to Composer and unboxes and drops the second.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanComposableWrapper implements Function2
{
    public final boolean value;
    public final int changedFlags;

    public BooleanComposableWrapper(boolean value, int changedFlags)
    {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException, and a null second
     * argument throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        ValidationIconKt.ValidationIcon(value, composer1, changed);

        return Unit.INSTANCE;
    }
}
