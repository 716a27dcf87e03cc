/*
 * Stores the arguments of a TimeInput call so Compose can run it again. invoke takes the composer
 * and a changed-flags value, ignores that value, and calls TimeInput with the stored text, field
 * id, entered value, suffix, modifier and changed value.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRowLambda implements Function2 {
    public final String enteredValue;
    public final int fieldId;
    public final Modifier modifier;
    public final String suffix;
    public final int text;
    public final int changed;

    /**
     * The parameter order matches the order in which invoke passes the fields to TimeInput.
     */
    public ComposeRowLambda(int text, int fieldId, String enteredValue, String suffix, Modifier modifier, int changed) {
        this.text = text;
        this.fieldId = fieldId;
        this.enteredValue = enteredValue;
        this.suffix = suffix;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Recomposes the input with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 into changed sets the force bit before updateChangedFlags, so the rerun call
        // does not skip as unchanged; unlike the label call, no trailing int argument follows.
        TimeInput.INSTANCE.TimeInput(this.text, this.fieldId, this.enteredValue, this.suffix, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
