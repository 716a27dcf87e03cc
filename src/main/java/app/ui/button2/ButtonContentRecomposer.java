/*
 * Keeps the arguments of a FilledButton.FilledButton call so it can be run again as a Function2
 * taking a Composer and an Integer. Each invoke passes the stored values in the constructor's
 * order, adds the composer, the adjusted changed value and the unmodified flags, and returns Unit.
 */
package app.ui.button2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d0.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y0.S_2;

public final class ButtonContentRecomposer implements Function2 {
    /**
     * Holds the FilledButtonShapes argument, while shape holds the FilledButtonColors.
     * FilledButton receives them shapes first, then colors.
     */
    public final FilledButtonShapes colors;
    public final int changed;
    /**
     * Holds the MutableInteractionSource argument, while the field named interactionSource holds
     * the M0.a_2 value.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource padding;
    public final int flags;
    public final M0.a_2 interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final S_2 textStyle;
    public final W_2 border;
    public final FilledButtonColors shape;

    public ButtonContentRecomposer(Function0 function0, Modifier modifier, FilledButtonShapes filledButtonShapes, FilledButtonColors filledButtonColors, boolean enabled, S_2 textStyle, W_2 border, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, M0.a_2 composableLambda, int changed, int flags) {
        this.onClick = function0;
        this.modifier = modifier;
        this.colors = filledButtonShapes;
        this.shape = filledButtonColors;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.border = border;
        this.padding = interactionSource;
        this.interactionSource = composableLambda;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * A second argument that is null or not an Integer fails at the cast before FilledButton is
     * reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Only changed gets its lowest bit set, so 2 becomes 3 before updateChangedFlags. flags
        // goes through as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        FilledButtonShapes filledButtonShapes = this.colors;
        FilledButtonColors filledButtonColors = this.shape;
        boolean enabled = this.enabled;
        S_2 textStyle = this.textStyle;
        W_2 border = this.border;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.padding;
        FilledButton.FilledButton(function0, modifier, filledButtonShapes, filledButtonColors, enabled, textStyle, border, interactionSource, this.interactionSource, (Composer) composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
