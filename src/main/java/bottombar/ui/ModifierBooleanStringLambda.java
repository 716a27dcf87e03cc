/*
 * Captures the arguments of BottomBarComposables.BottomBarIcon and its changed mask so that invoke
 * can call it again unchanged. invoke casts its first argument to the Composer, sets the force bit
 * on the mask, passes it through updateChangedFlags, forwards the four values in the constructor's
 * order and returns Unit.
 */
package bottombar.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restarts BottomBarIcon with the captured arguments. */
public final class ModifierBooleanStringLambda implements Function2 {
    public final int $$changed;
    /**
     * The int argument, passed fourth after the String.
     */
    public final int $contentDescription;
    public final boolean $label;
    public final Modifier $modifier;
    public final String $tag;

    public ModifierBooleanStringLambda(Modifier modifier, boolean label, String tag, int contentDescription, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$tag = tag;
        this.$contentDescription = contentDescription;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored mask of 6 becomes 7, so BottomBarIcon runs instead of skipping.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BottomBarComposables.BottomBarIcon(this.$modifier, this.$label, this.$tag, this.$contentDescription, composer, $composer);
        return Unit.INSTANCE;
    }
}
