/*
 * Stores the arguments of a CardButtons.ClickableContent call and runs it again when invoked with
 * a Composer and an Integer, returning Unit. The constructor has the same parameter list as
 * ButtonBorderRecomposer's, but the call goes to a different target. Arguments are passed in the
 * same rearranged order, with the composer after the OutlinedButtonColors.
 */
package app.ui.button2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d0.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import X.s_2;
import y0.S_2;

public final class ButtonLabelRecomposer implements Function2 {
    /**
     * Holds the OutlinedButtonColors argument.
     */
    public final OutlinedButtonColors content;
    public final int changed;
    /**
     * Holds the MutableInteractionSource argument, while the field named interactionSource holds
     * the M0.a_2 value.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource padding;
    /**
     * Goes to ClickableContent as stored, unlike changed.
     */
    public final int flags;
    public final M0.a_2 interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final S_2 textStyle;
    public final W_2 border;
    public final s_2 icon;

    public ButtonLabelRecomposer(int changed, int flags, M0.a_2 composableLambda, s_2 icon, OutlinedButtonColors outlinedButtonColors, Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, W_2 border, Function0 function0, S_2 textStyle, boolean enabled) {
        this.onClick = function0;
        this.modifier = modifier;
        this.content = outlinedButtonColors;
        this.enabled = enabled;
        this.icon = icon;
        this.textStyle = textStyle;
        this.border = border;
        this.padding = interactionSource;
        this.interactionSource = composableLambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // A stored changed of 0 becomes 1 before updateChangedFlags. Each replay recomputes this
        // from the unchanged field.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        OutlinedButtonColors outlinedButtonColors = this.content;
        boolean enabled = this.enabled;
        s_2 icon = this.icon;
        S_2 textStyle = this.textStyle;
        W_2 border = this.border;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.padding;
        CardButtons.ClickableContent(changed, this.flags, this.interactionSource, icon, outlinedButtonColors, (Composer) composer, modifier, interactionSource, border, function0, textStyle, enabled);
        return Unit.INSTANCE;
    }
}
