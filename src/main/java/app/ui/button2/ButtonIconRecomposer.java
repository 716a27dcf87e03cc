/*
 * Stores the arguments of a ClickableCardFactory.ClickableCard call and runs it again when invoked
 * with a Composer and an Integer, returning Unit. The constructor order matches
 * ButtonBackgroundRecomposer's, with one extra flags value at the end. That value is passed along
 * unchanged after the adjusted changed value.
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

public final class ButtonIconRecomposer implements Function2 {
    /**
     * Holds the FilledButtonColors argument.
     */
    public final FilledButtonColors shape;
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

    public ButtonIconRecomposer(Function0 function0, Modifier modifier, boolean enabled, S_2 textStyle, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, FilledButtonColors filledButtonColors, W_2 border, M0.a_2 composableLambda, int changed, int flags) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.padding = interactionSource;
        this.shape = filledButtonColors;
        this.border = border;
        this.interactionSource = composableLambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The stored changed value with bit 0 set, e.g. 8 becomes 9, is what ClickableCard
        // receives. The field is not modified.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        S_2 textStyle = this.textStyle;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.padding;
        FilledButtonColors filledButtonColors = this.shape;
        W_2 border = this.border;
        ClickableCardFactory.ClickableCard(function0, modifier, enabled, textStyle, interactionSource, filledButtonColors, border, this.interactionSource, (Composer) composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
