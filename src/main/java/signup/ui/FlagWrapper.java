/*
 * Holds two booleans and changed flags so that invoke can render
 * SignUpFormKt.AnimatedVisibilityBlock with the Composer it receives; the Integer argument is
 * unboxed and not used.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagWrapper implements Function2
{
    public final boolean visible;
    public final boolean animated;
    public final int changedFlags;

    /**
     * The int flags come first in the constructor, yet they are passed last, after the Composer,
     * to AnimatedVisibilityBlock.
     */
    public FlagWrapper(int changedFlags, boolean visible, boolean animated)
    {
        this.visible = visible;
        this.animated = animated;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so 8 becomes 9.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        SignUpFormKt.AnimatedVisibilityBlock(visible, animated, composer1, changed);

        return Unit.INSTANCE;
    }
}
