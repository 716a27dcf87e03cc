/*
 * Replays a call to the Section composable: invoke receives a Composer and passes it, together
 * with the captured state holder, modifier, two callbacks and changed flags, back into
 * SectionKt.Section.
 */
package app.ui.section;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import torravia.TorraViaCodeEarnedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final TorraViaCodeEarnedModel stateHolder;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    /**
     * The changed bitmask of the original call; invoke uses it instead of the changedArg it is
     * given.
     */
    public final int changedFlags;

    public ContentLambda(TorraViaCodeEarnedModel stateHolder, Modifier modifier, Function0 onFirstAction, Function0 onSecondAction, int changedFlags) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg is never read and the result is always Unit, so callers learn nothing from the
     * return value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is always set on the captured flags before RecomposeScopeImplKt.updateChangedFlags, whatever value
        // changedFlags holds.
        SectionKt.Section(this.stateHolder, this.modifier, this.onFirstAction, this.onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        Unit result = Unit.INSTANCE;
        return result;
    }
}
