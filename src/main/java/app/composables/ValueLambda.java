/*
 * Re-runs CardIcon with the stored int and a given Composer, passing updateChangedFlags(flags | 1)
 * as its changed value.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final int value;
    public final int flags;

    /**
     * The first int goes to CardIcon and the second is the flags, so swapping them would pass the
     * flags to CardIcon.
     */
    public ValueLambda(int i, int i2) {
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CardIconKt.CardIcon(value, composer, a);
        return Unit.INSTANCE;
    }
}
