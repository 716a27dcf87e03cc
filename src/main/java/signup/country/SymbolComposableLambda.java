/*
 * Called with a Composer and an Integer, it re-invokes LetterHeader with the captured modifier and
 * symbol; the Integer is unboxed and ignored.
 */
package signup.country;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SymbolComposableLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final char symbol;

    /**
     * The parameters arrive as modifier, symbol, changed, and LetterHeader takes modifier before
     * symbol, so the call keeps that order.
     */
    public SymbolComposableLambda(Modifier modifier, char symbol, int changed) {
        this.modifier = modifier;
        this.symbol = symbol;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Same step as the other lambdas. With changed 0, LetterHeader receives updateChangedFlags(1).
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CountrySelectionComponentsKt.LetterHeader(modifier, symbol, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
