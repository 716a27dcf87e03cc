/*
 * Captures the five arguments and two flag words of a PrimaryButtons.PrimaryButton call and
 * reissues that call when invoke gets a Composer. The Composer goes after the a_2 value named
 * colors and before both flag words.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import M0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final Function0 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final a_2 colors;
    /**
     * Only this word is altered on the way out. A captured 2 is sent as updateChangedFlags(3),
     * while changedFlagsTwo is sent as stored.
     */
    public final int changedFlags;
    public final int changedFlagsTwo;
    public SwitchLambda(Function0 onCheckedChange, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, a_2 colors, int changedFlags, int changedFlagsTwo) {
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
    /**
     * The Integer argument is cast and null-checked, but its value is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets bit 0 and updateChangedFlags; the second is passed unchanged.
        PrimaryButtons.PrimaryButton(this.onCheckedChange, this.modifier, this.enabled, this.interactionSource, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsTwo);
        return Unit.INSTANCE;
    }
}
