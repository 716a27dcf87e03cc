/*
 * Captures the arguments of CardSurface.cardSurface so the card can be composed later, when invoke
 * supplies the Composer. invoke casts its first argument to Composer, unboxes the second as a
 * Number and ignores its value, derives the change flags from the stored changed value, and
 * returns Unit.
 */
package ralbenia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    /**
     * Typed as ComposableLambda but handed to cardSurface cast to Function2.
     */
    public final ComposableLambda colors;
    public final int changed;
    public final int changed2;

    public IndicatorLambda(Modifier modifier, float elevation, long containerColor, long contentColor, float borderWidth, ComposableLambda colors, int changed, int changed2) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed has bit 0 forced on before updateChangedFlags. changed2 goes through unchanged as
        // the last argument.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final ComposableLambda composableLambda = this.colors;
        final int defaultFlags = this.changed2;
        // The colors lambda goes in as content; for example, a stored changed of 6 becomes 7
        // before updateChangedFlags.
        CardSurface.cardSurface(this.modifier, this.elevation, this.containerColor, this.contentColor, this.borderWidth, (Function2) composableLambda, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
