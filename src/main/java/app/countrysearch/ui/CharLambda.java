/*
 * Calls CountryStateComposablesKt.LetterHeader again with the captured modifier and symbol when
 * Compose invokes it with a Composer and an Integer. The changed mask comes only from the captured
 * flags: the lowest bit is forced on through flags | 1, then updateChangedFlags is applied.
 */
package app.countrysearch.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharLambda implements Function2 {
    public final Modifier modifier;
    public final char symbol;
    public final int flags;

    public CharLambda(Modifier modifier, char symbol, int flags) {
        this.modifier = modifier;
        this.symbol = symbol;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        CountryStateComposablesKt.LetterHeader(modifier, symbol, (Composer) localComposer, changed);

        return Unit.INSTANCE;
    }
}
