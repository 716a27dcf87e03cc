/*
 * Stores every argument of a PrimaryButtons.PrimaryTextButton call, including a long fontSize and
 * two flag words, and makes the call again from invoke. The constructor order matches the callee's
 * order. At invoke time the Composer is inserted just before the two flag words.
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

public final class OutlinedTextLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    /**
     * Passed in the fourth position as a raw long. Because it is a primitive, its value is copied
     * into this object and cannot change after construction.
     */
    public final long fontSize;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public OutlinedTextLambda(Function0 onClick, String text, Modifier modifier, long fontSize, TextStyle textStyle, boolean enabled, MutableInteractionSource interactionSource, int changedFlags, int changedFlagsTwo) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * For captured flags 8 and 0, the callee receives updateChangedFlags(9) and 0.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets bit 0 and updateChangedFlags; changedFlagsTwo is passed as captured. Both
        // trail the composer.
        PrimaryButtons.PrimaryTextButton(this.onClick, this.text, this.modifier, this.fontSize, this.textStyle, this.enabled, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsTwo);
        return Unit.INSTANCE;
    }
}
