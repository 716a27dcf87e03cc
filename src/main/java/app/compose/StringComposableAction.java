/*
 * Captures a text and changed flags so OffersCardSummary can be invoked as a Kotlin Function2 with
 * a Composer and an Integer. Bit 0 of changed is set before it passes through updateChangedFlags.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposableAction implements Function2 {
    public final int changed;
    public final String text;

    public StringComposableAction(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        OffersCardKt.OffersCardSummary(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
