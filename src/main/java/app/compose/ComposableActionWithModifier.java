/*
 * Packages the arguments of StatusBadge.showBadge, namely a Modifier, a LabelStyle, a text and two
 * long values, into a Function2 so the badge can be drawn again later with the same inputs. invoke
 * casts its first argument to Composer and forwards the stored values unchanged.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWithModifier implements Function2 {
    public final int changed;
    public final LabelStyle labelStyle;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final String text;

    /**
     * Values are stored as given; firstValue and secondValue reach showBadge in that order, so
     * swapping them swaps their roles in the badge.
     */
    public ComposableActionWithModifier(Modifier modifier, LabelStyle labelStyle, String text, long firstValue, long secondValue, int changed) {
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer even though its value is ignored. Bit 0 of changed is
     * always set before it goes through RecomposeScopeImplKt.updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        StatusBadge.showBadge(this.modifier, this.labelStyle, this.text, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit.INSTANCE stands in for the Unit result that Kotlin callers of a Function2 expect.
        return Unit.INSTANCE;
    }
}
