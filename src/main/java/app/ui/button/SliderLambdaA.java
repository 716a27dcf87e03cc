/*
 * Replays a ButtonComponents.DefaultBlackColor call from arguments captured at construction,
 * including three flag words. invoke turns the first word into updateChangedFlags(changedFlags |
 * 1) and the second into updateChangedFlags(changedFlagsTwo). It then hands the callee the three
 * flags, the five longs, range, the Composer and the remaining values in constructor order.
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

public final class SliderLambdaA implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * colorOne to colorFive are five adjacent longs that the callee matches purely by position, so
     * swapping two of them still compiles.
     */
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;
    public final long colorFive;
    public final W_2 colors;
    public final a_2 range;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int changedFlagsThree;
    public SliderLambdaA(int changedFlags, int changedFlagsTwo, int changedFlagsThree, long colorOne, long colorTwo, long colorThree, long colorFour, long colorFive, a_2 range, Modifier modifier, MutableInteractionSource interactionSource, W_2 colors, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colorFive = colorFive;
        this.colors = colors;
        this.range = range;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.changedFlagsThree = changedFlagsThree;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With captured words 2, 4 and 6, the callee receives updateChangedFlags(3),
        // updateChangedFlags(4) and 6.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through updateChangedFlags without bit 0.
        int changedTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsTwo);
        // changedFlagsThree is passed as captured, without updateChangedFlags.
        ButtonComponents.DefaultBlackColor(changed, changedTwo, this.changedFlagsThree, this.colorOne, this.colorTwo, this.colorThree, this.colorFour, this.colorFive, this.range, composer, this.modifier, this.interactionSource, this.colors, this.onClick, this.enabled);
        // Any result of the callee is dropped, and Unit.INSTANCE is returned as the Function2
        // result.
        return Unit.INSTANCE;
    }
}
