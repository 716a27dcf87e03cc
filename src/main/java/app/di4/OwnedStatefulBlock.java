/*
 * Captures the six arguments of a CompetitionScreenKt.CompetitionContent call and repeats that
 * call each time it is invoked with a Composer. The constructor takes the arguments in the call's
 * own order: ui state, TaggedInvoker, selection callback, ActionFunction, Modifier, then flags.
 * The Integer argument is only unboxed, and the flags are forwarded with bit 0 set.
 */
package app.di4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.actions.TaggedInvoker;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks5.ActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OwnedStatefulBlock implements Function2 {
    public final CompetitionUiState model;
    /**
     * Despite its name, this field holds the TaggedInvoker; the Modifier is kept in value.
     */
    public final TaggedInvoker modifier;
    public final Function1 onSelect;
    public final ActionFunction state;
    public final Modifier value;
    public final int changed;

    public OwnedStatefulBlock(CompetitionUiState competitionUiState, TaggedInvoker taggedInvoker, Function1 function1, ActionFunction actionFunction, Modifier modifier, int i) {
        this.model = competitionUiState;
        this.modifier = taggedInvoker;
        this.onSelect = function1;
        this.state = actionFunction;
        this.value = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CompetitionScreenKt.CompetitionContent(model, modifier, onSelect, state, value, (Composer) c, iSpreadBits);
        return Unit.INSTANCE;
    }
}
