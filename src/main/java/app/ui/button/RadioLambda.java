/*
 * Captures the arguments of an OutlinedButtons.OutlinedButton call and repeats that call whenever
 * invoke is handed a Composer. Nothing here changes the stored state. The ten captured arguments
 * go out in the order the constructor took them, followed by the Composer and a flag word derived
 * from changedFlags.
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

public final class RadioLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final W_2 colors;
    /**
     * The four longs are passed by position, so the constructor's order for colorOne to colorFour
     * must match the callee's. Type checks cannot catch a reordering among them.
     */
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;
    public final a_2 shape;
    public final int changedFlags;
    public RadioLambda(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, W_2 colors, long colorOne, long colorTwo, long colorThree, long colorFour, a_2 shape, int changedFlags) {
        this.onClick = onClick;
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
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke throws ClassCastException for a non-Composer first argument and
        // NullPointerException for a null second one.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The single flag word gets bit 0 before updateChangedFlags and goes last, after the composer.
        OutlinedButtons.OutlinedButton(this.onClick, this.modifier, this.enabled, this.interactionSource, this.colors, this.colorOne, this.colorTwo, this.colorThree, this.colorFour, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
