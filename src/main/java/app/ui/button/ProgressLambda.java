/*
 * Holds the full argument list of a MaterialButtons.MaterialButtonBase call, with three flag words
 * and five longs, and replays the call from invoke. invoke derives two of the flag words through
 * updateChangedFlags. It then passes all three flags, the five longs and the a_2 value in
 * constructor order, then the Composer, then the rest of the captured values.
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

public final class ProgressLambda implements Function2 {
    public final Function0 onValueChange;
    public final Modifier modifier;
    public final long colorOne;
    /**
     * The field named shape holds a W_2, while colors holds an a_2. The callee receives each value
     * in the position the constructor took it, so the field names do not decide placement.
     */
    public final W_2 shape;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;
    public final long colorFive;
    public final a_2 colors;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int changedFlagsThree;
    public ProgressLambda(int changedFlags, int changedFlagsTwo, int changedFlagsThree, long colorOne, long colorTwo, long colorThree, long colorFour, long colorFive, a_2 colors, Modifier modifier, MutableInteractionSource interactionSource, W_2 shape, Function0 onValueChange, boolean enabled) {
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.colorOne = colorOne;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colorFive = colorFive;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.changedFlagsThree = changedFlagsThree;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only on this first word. A captured 0 becomes updateChangedFlags(1), and a
        // captured 1 also becomes updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through updateChangedFlags without bit 0. changedFlagsThree is passed raw.
        int changedTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsTwo);
        // The Composer sits after the a_2 value, between the numeric arguments and the object
        // arguments.
        MaterialButtons.MaterialButtonBase(changed, changedTwo, this.changedFlagsThree, this.colorOne, this.colorTwo, this.colorThree, this.colorFour, this.colorFive, this.colors, composer, this.modifier, this.interactionSource, this.shape, this.onValueChange, this.enabled);
        return Unit.INSTANCE;
    }
}
