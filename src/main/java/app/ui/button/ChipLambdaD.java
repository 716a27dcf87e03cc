/*
 * Captures the arguments of one MaterialButtons.MaterialSearchButton call and replays the call
 * each time invoke receives a Composer. Every field is final and set once, so repeated invocations
 * pass identical values, apart from whatever updateChangedFlags returns for the same input.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambdaD implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;
    public ChipLambdaD(int changedFlags, Modifier modifier, TextStyle textStyle, MutableInteractionSource interactionSource, String text, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a Composer, the call ends with ClassCastException before
        // the button is reached. The second argument must be a non-null Integer for the same
        // reason.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the flags before updateChangedFlags. The flags come first, then the composer.
        MaterialButtons.MaterialSearchButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.textStyle, this.interactionSource, this.text, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
