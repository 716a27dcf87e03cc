/*
 * Captures the arguments of one PrimaryButtons.ButtonBase call, including two flag words, and
 * replays that call each time invoke runs. invoke casts its first argument to Composer and checks
 * only that the second is a non-null Integer. It then forwards the ten stored values in the order
 * the constructor received them, followed by the Composer and the two flag words.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import d0.W_2;
import M0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
    public final Function0 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final W_2 colors;
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;
    public final a_2 shape;
    public final int changedFlags;
    /**
     * Second flag word, forwarded untouched, so a captured 0 arrives at the callee as 0.
     */
    public final int changedFlagsTwo;
    public CheckboxLambda(Function0 onCheckedChange, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, W_2 colors, long colorOne, long colorTwo, long colorThree, long colorFour, a_2 shape, int changedFlags, int changedFlagsTwo) {
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * The Integer argument's value is unused. Calling getClass() on it only throws
     * NullPointerException for null, so the flags sent on come solely from the captured fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 goes only on the first of the two trailing flag words, which alone passes through
        // updateChangedFlags.
        PrimaryButtons.ButtonBase(this.onCheckedChange, this.modifier, this.enabled, this.interactionSource, this.colors, this.colorOne, this.colorTwo, this.colorThree, this.colorFour, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsTwo);
        return Unit.INSTANCE;
    }
}
