/*
 * Holds every argument of one TopAppBarContent call so that Compose can run that exact call again.
 * invoke casts its first argument to Composer and unboxes the Integer second argument without
 * using it. It then derives one flag value from flagsBits and forwards all stored values in the
 * order they were captured. No field is ever written after construction, so every replay sees the
 * same values.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes TopAppBarContent with the captured arguments when its scope recomposes.
public final class ButtonComposable implements Function2 {

    /**
     * All twelve fields are final and assigned once in the constructor. Each recomposition
     * therefore replays the values captured when this lambda was created.
     */
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final int style;
    public final long textSize;
    public final long lineHeight;
    public final l0_2 textStyle;
    public final M0.a_2 padding;
    public final int flagsBits;
    public final int changedBits;

    public ButtonComposable(
            final Modifier modifier,
            final Function2 leadingContent,
            final Function2 trailingContent,
            final Function2 bodyContent,
            final Function2 footerContent,
            final int style,
            final long textSize,
            final long lineHeight,
            final l0_2 textStyle,
            final M0.a_2 padding,
            final int flagsBits,
            final int changedBits) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.style = style;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.padding = padding;
        this.flagsBits = flagsBits;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(final Object composerArg, final Object index) {
        // intValue serves only as a type and null check. A non-Integer argument throws
        // ClassCastException, and a null one throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) index).intValue();

        // Only flagsBits gets bit 0 set and goes through updateChangedFlags; changedBits is passed on untouched
        // as the last argument.
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsBits | 1);
        // These locals only rename fields. The call below must follow TopAppBarContent's parameter
        // order. textSize and lineHeight are both long, and style and the two flag ints are all
        // int, so swapping any of them would still compile but pass wrong values.
        M0.a_2 composable = this.padding;
        int changedBits = this.changedBits;

        TopAppBarKt.TopAppBarContent(
                this.modifier,
                this.leadingContent,
                this.trailingContent,
                this.bodyContent,
                this.footerContent,
                this.style,
                this.textSize,
                this.lineHeight,
                this.textStyle,
                composable,
                composer,
                combinedFlags,
                changedBits);

        // Function2 must return a value; Unit.INSTANCE is returned once the call has finished.
        return Unit.INSTANCE;
    }
}
