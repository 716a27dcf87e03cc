/*
 * Holds the arguments of a TextButtons.TextButton call, including both the enabled and readOnly
 * flags, and repeats the call from invoke. The stored values go out in constructor order, followed
 * by the Composer and the single derived flag word.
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

public final class TextButtonLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * enabled and readOnly are adjacent booleans passed by position, so swapping them in a call
     * site or here still compiles.
     */
    public final boolean readOnly;
    public final MutableInteractionSource interactionSource;
    public final W_2 colors;
    public final TextStyle textStyle;
    public final int changedFlags;
    public TextButtonLambda(Function0 onClick, String text, Modifier modifier, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, W_2 colors, TextStyle textStyle, int changedFlags) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }
    /**
     * The Integer parameter must be non-null but does not affect the call. With a captured flag
     * word of 16, the callee gets updateChangedFlags(17).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the single flag word before updateChangedFlags. The composer precedes it as the
        // second-to-last argument.
        TextButtons.TextButton(this.onClick, this.text, this.modifier, this.enabled, this.readOnly, this.interactionSource, this.colors, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
