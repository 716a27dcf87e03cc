/*
 * Captures a Modifier, a boolean, a String and a changed mask so that invoke can call
 * BottomBarComposables.BottomBarLabel again. invoke casts its first argument to the Composer,
 * forces the call by setting bit 0 of the mask and forwards the three values in the constructor's
 * order.
 */
package bottombar.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restarts BottomBarLabel with the captured arguments. */
public final class ModifierStringLambda implements Function2 {
    public final int $$changed;
    public final boolean $label;
    public final Modifier $modifier;
    public final String $tag;

    public ModifierStringLambda(Modifier modifier, boolean label, String tag, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$tag = tag;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // For example, a stored mask of 0 reaches BottomBarLabel as updateChangedFlags(1).
        BottomBarComposables.BottomBarLabel(this.$modifier, this.$label, this.$tag, composer, $composer);
        return Unit.INSTANCE;
    }
}
