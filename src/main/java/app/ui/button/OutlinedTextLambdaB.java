/*
 * Captures the arguments of a PrimaryButtons.SecondaryTextButton call and re-executes the call
 * from invoke. The stored values go out in constructor order, with colors and textStyle following
 * interactionSource. They are followed by the Composer, then the adjusted first flag word, then
 * the untouched second one.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import d0.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextLambdaB implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final long fontSize;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final W_2 colors;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int changedFlagsTwo;
    /**
     * The long fontSize sits between modifier and the boolean enabled. Their distinct types keep
     * an accidental swap of these two from compiling.
     */
    public OutlinedTextLambdaB(Function0 onClick, String text, Modifier modifier, long fontSize, boolean enabled, MutableInteractionSource interactionSource, W_2 colors, TextStyle textStyle, int changedFlags, int changedFlagsTwo) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * The Integer argument only has to be non-null; its value never reaches the callee. With
     * captured flags 0 and 3, the call gets updateChangedFlags(1) and 3.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first of the two trailing flag words gets bit 0 and passes through updateChangedFlags. The
        // second is forwarded as captured.
        PrimaryButtons.SecondaryTextButton(this.onClick, this.text, this.modifier, this.fontSize, this.enabled, this.interactionSource, this.colors, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsTwo);
        return Unit.INSTANCE;
    }
}
