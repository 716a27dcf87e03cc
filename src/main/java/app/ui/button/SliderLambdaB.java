/*
 * Stores the arguments of a ButtonComponents.ButtonContainerA call and replays the call from
 * invoke. The arguments include four longs, an s_2 value named steps, and three flag words. Here
 * the captured values come first in constructor order, then the Composer, then the three flag
 * words: two derived through updateChangedFlags and one as captured.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import d0.W_2;
import M0.a_2;
import X.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderLambdaB implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;
    public final W_2 colors;
    /**
     * Held and forwarded as is; nothing in this class reads it.
     */
    public final s_2 steps;
    public final a_2 range;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int changedFlagsThree;
    public SliderLambdaB(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long colorOne, long colorTwo, long colorThree, long colorFour, W_2 colors, s_2 steps, a_2 range, int changedFlags, int changedFlagsTwo, int changedFlagsThree) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colors = colors;
        this.steps = steps;
        this.range = range;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.changedFlagsThree = changedFlagsThree;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or invoke
        // throws before any flag is computed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0. Captured flags 0, 0 and 9 arrive as
        // updateChangedFlags(1), updateChangedFlags(0) and 9.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through updateChangedFlags unchanged otherwise. The third is passed raw.
        int changedTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsTwo);
        ButtonComponents.ButtonContainerA(this.onClick, this.modifier, this.enabled, this.interactionSource, this.colorOne, this.colorTwo, this.colorThree, this.colorFour, this.colors, this.steps, this.range, composer, changed, changedTwo, this.changedFlagsThree);
        // The callee's result is not used; invoke returns Unit.INSTANCE whenever it completes.
        return Unit.INSTANCE;
    }
}
