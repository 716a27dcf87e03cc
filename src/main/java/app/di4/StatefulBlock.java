package app.di4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.actions.TaggedInvoker;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks5.ActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs CompetitionScreen with the captured value, model, state and
 * modifier, in that order. The low flag bit is set on every call.
 */
public final class StatefulBlock implements Function2 {
    public final TaggedInvoker model;
    public final Modifier modifier;
    public final ActionFunction state;
    public final long value;
    public final int changed;

    public StatefulBlock(long j, TaggedInvoker taggedInvoker, ActionFunction actionFunction, Modifier modifier, int i) {
        this.value = j;
        this.model = taggedInvoker;
        this.state = actionFunction;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TaggedInvoker model = this.model;
        ActionFunction state = this.state;
        Modifier modifier = this.modifier;
        CompetitionScreenKt.CompetitionScreen(value, model, state, modifier, (Composer) c, iSpreadBits);
        return Unit.INSTANCE;
    }
}
