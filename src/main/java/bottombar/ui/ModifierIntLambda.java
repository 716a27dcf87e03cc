/*
 * Captures a Modifier, an int and a changed mask so that invoke can call
 * BottomBarComposables.BadgeCounter again with them. invoke sets bit 0 of the mask to force the
 * call, passes the mask through updateChangedFlags and forwards the values in order.
 */
package bottombar.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restarts BadgeCounter with the captured arguments. */
public final class ModifierIntLambda implements Function2 {
    public final int $$changed;
    public final int $label;
    public final Modifier $modifier;

    public ModifierIntLambda(Modifier modifier, int label, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored 4 becomes 5, so BadgeCounter runs rather than skips.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BottomBarComposables.BadgeCounter(this.$modifier, this.$label, composer, $composer);
        return Unit.INSTANCE;
    }
}
