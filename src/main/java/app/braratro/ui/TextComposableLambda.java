/*
 * Captures a header's text, color, modifier and changed flags, and on invocation with a Composer
 * and an Integer renders BraraTroScreens.BraraTroHeader with them.
 */
package app.braratro.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final String text;
    /**
     * The color is kept as a raw long and handed to BraraTroHeader unchanged.
     */
    public final long color;
    public final Modifier modifier;
    public final int flags;

    public TextComposableLambda(String str, long j, Modifier modifier, int i) {
        this.text = str;
        this.color = j;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only type-checked; the stored flags are what the header
        // receives.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags get their lowest bit forced on before updateChangedFlags. For example, 4 becomes 5.
        BraraTroScreens.BraraTroHeader(this.text, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
