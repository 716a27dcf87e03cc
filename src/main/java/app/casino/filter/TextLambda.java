/*
 * Lets Compose call FavouriteComposablesKt.ItemImage again with the text, enabled flag, amount and
 * onClick stored at construction. The changed mask comes only from the stored flags, with the
 * lowest bit forced on through flags | 1, and then passes through updateChangedFlags.
 */
package app.casino.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long amount;
    public final Function1 onClick;
    public final int flags;

    public TextLambda(String text, boolean enabled, long amount,
                      Function1 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.amount = amount;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Object localComposer = (Composer) p1;
        ((Integer) p2).intValue();

        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        FavouriteComposablesKt.ItemImage(text, enabled, amount, onClick,
            (Composer) localComposer, mask);

        return Unit.INSTANCE;
    }
}
