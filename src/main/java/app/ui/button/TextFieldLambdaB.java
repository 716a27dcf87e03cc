/*
 * Keeps the arguments and two flag words of a MaterialButtons.MaterialSecondarySearchButton call
 * and repeats the call from invoke. The constructor's order carries straight through. Both flag
 * words come first, then the Composer, then modifier, textStyle, interactionSource, text, onClick
 * and enabled.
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

public final class TextFieldLambdaB implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;
    /**
     * Never adjusted here, so whatever the creator stored reaches the callee unchanged; for
     * example, 12 stays 12.
     */
    public final int changedFlagsTwo;
    public TextFieldLambdaB(int changedFlags, int changedFlagsTwo, Modifier modifier, TextStyle textStyle, MutableInteractionSource interactionSource, String text, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * The second argument is cast to Integer and null-checked through getClass(), but its value
     * plays no part in the call. With captured flags 4 and 12, the call gets updateChangedFlags(5)
     * and 12.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 and goes through updateChangedFlags; changedFlagsTwo is passed as
        // captured. Both are adjacent ints, so swapping them still compiles.
        MaterialButtons.MaterialSecondarySearchButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsTwo, composer, this.modifier, this.textStyle, this.interactionSource, this.text, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
