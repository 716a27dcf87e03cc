/*
 * Compose restart lambda that calls one of four composables again with captured arguments. The
 * kind field picks the composable. The two captured objects are passed through the modifier and
 * callback fields, cast per kind.
 */
package app.compose.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.content4.FinalEventComposables;
import app.brinerex.ui.HowToPlayContainerKt;
import app.shimmer.ZoneEventComposables;

import actions.ActionHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.models.FinalPrizeModel;
import app.models.StandardEvent;

// kind selects which composable is invoked again on recomposition
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object callback;
    public final int changedBits;

    /**
     * General constructor. The caller's kind decides how invoke later casts receiver and callback.
     */
    public ComposeLambda(Object receiver,
                         ActionHandler callback,
                         int changed,
                         int kind) {
        this.kind = kind;
        this.modifier = receiver;
        this.callback = callback;
        this.changedBits = changed;
    }

    /**
     * Fixes kind to 1 and stores the prize in callback, where case 1 reads it back as a
     * FinalPrizeModel.
     */
    public ComposeLambda(FinalPrizeModel prize,
                         Modifier modifier,
                         int changed) {
        this.kind = 1;
        this.callback = prize;
        this.modifier = modifier;
        this.changedBits = changed;
    }

    /**
     * For every kind, bit 0 of the captured flags is set before updateChangedFlags. The captured
     * flags are passed on, not the Integer argument.
     */
    @Override
    public final Object invoke(Object p, Object arg) {
        Composer composer = (Composer) p;
        Integer changed = (Integer) arg;

        int updatedChangedBits;
        // For example, kind 0 calls TitleButton with a Modifier and a Function0, and kind 2 calls
        // renderZoneEventButton with a Modifier and a Function1.
        switch (kind) {
            case 0:
                updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                NbaHeaderKt.TitleButton((Modifier) modifier, (Function0) callback, composer, updatedChangedBits);
                return Unit.INSTANCE;
            case 1:
                updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HowToPlayContainerKt.HowToPlayContainer((FinalPrizeModel) callback, (Modifier) modifier, composer, updatedChangedBits);
                return Unit.INSTANCE;
            case 2:
                updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ZoneEventComposables.renderZoneEventButton((Modifier) modifier, (Function1) callback, composer, updatedChangedBits);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, where the modifier field must hold a
            // StandardEvent and callback a Function1.
            default:
                updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FinalEventComposables.ClockTicker((StandardEvent) modifier, (Function1) callback, composer, updatedChangedBits);
                return Unit.INSTANCE;
        }

    }

}
