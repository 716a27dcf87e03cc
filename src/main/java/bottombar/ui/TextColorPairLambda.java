/*
 * Captures a String, two longs and a changed mask so that invoke can call
 * TooltipComposables.Tooltip again with them. invoke sets the force bit, passes the mask through
 * updateChangedFlags and returns Unit.
 */
package bottombar.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restarts Tooltip with the captured arguments. */
public final class TextColorPairLambda implements Function2 {
    public final int $$changed;
    public final long $label;
    public final long $modifier;
    public final String $tag;

    /**
     * The constructor takes the mask first, but invoke passes $tag first, then $label and
     * $modifier, with the mask last.
     */
    public TextColorPairLambda(int changed, long label, long modifier, String tag) {
        this.$tag = tag;
        this.$label = label;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored 8 becomes 9 before updateChangedFlags.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TooltipComposables.Tooltip(this.$tag, this.$label, this.$modifier, composer, $composer);
        return Unit.INSTANCE;
    }
}
