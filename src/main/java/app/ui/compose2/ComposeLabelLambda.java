/*
 * Stores the arguments of a TimeUnitLabel call so Compose can run it again. invoke takes the
 * composer and a changed-flags value, ignores that value, and calls TimeUnitLabel with the stored
 * style, label, modifier and changed value.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final int style;
    public final int changed;

    public ComposeLabelLambda(Modifier modifier, String label, int style, int changed) {
        this.style = style;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Recomposes the label with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 into changed sets the force bit before updateChangedFlags, so the rerun call
        // does not skip as unchanged.
        TimeInput.INSTANCE.TimeUnitLabel(this.style, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
