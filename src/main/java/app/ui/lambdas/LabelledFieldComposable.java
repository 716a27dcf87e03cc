/*
 * Holds all fifteen arguments of one TopAppBar call, three of them flag ints, and replays that
 * call from invoke when Compose restarts the scope. Every field is final and set only by the
 * constructor, so each replay uses the same captured values. invoke casts the composer, unboxes
 * and ignores its Integer argument, derives two of the three flag values, and forwards everything
 * in constructor order.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda: re-invokes TopAppBar with the captured arguments when its scope recomposes.
public final class LabelledFieldComposable implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final int style;
    public final long textSize;
    public final long lineHeight;
    public final l0_2 textStyle;
    public final Function3 iconContent;
    public final M0.a_2 padding;
    /**
     * Worked case for invoke: with flagsA, flagsB and flagsC all 4, updateChangedFlags receives 5
     * for flagsA and 4 for flagsB, while TopAppBar receives 4 for flagsC directly.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public LabelledFieldComposable(
            final String label,
            final Function0 onClick,
            final Modifier modifier,
            final Function2 leadingContent,
            final Function2 trailingContent,
            final Function2 supportingContent,
            final int style,
            final long textSize,
            final long lineHeight,
            final l0_2 textStyle,
            final Function3 iconContent,
            final M0.a_2 padding,
            final int flagsA,
            final int flagsB,
            final int flagsC) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.style = style;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.iconContent = iconContent;
        this.padding = padding;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(final Object composerArg, final Object composerCounter) {
        // The Integer cast runs for its type check only; its value is never read. A null or
        // non-Integer argument throws.
        Composer composer = (Composer) composerArg;
        ((Integer) composerCounter).intValue();

        // flagsA gets bit 0 set before updateChangedFlags, flagsB goes through updateChangedFlags without it, and flagsC is
        // passed unchanged. The three must stay in this order.
        int value1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int value2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);

        // TopAppBar takes the composer after the twelve content arguments, with the three flag
        // ints last. textSize and lineHeight are both long, and style and the flag ints are all
        // int, so a wrong order would still compile.
        TopAppBarKt.TopAppBar(
                this.label,
                this.onClick,
                this.modifier,
                this.leadingContent,
                this.trailingContent,
                this.supportingContent,
                this.style,
                this.textSize,
                this.lineHeight,
                this.textStyle,
                this.iconContent,
                this.padding,
                composer,
                value1,
                value2,
                this.flagsC);

        return Unit.INSTANCE;
    }
}
