/*
 * Captures every argument of EndTransactionComposablesKt.TransactionCard so the call can be run
 * later with only a Composer. invoke casts its first argument to Composer and ignores the second.
 * It converts both stored flag words, then forwards the eleven stored values in constructor order,
 * followed by the composer and the two flags.
 */
package app.cashier.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compat2.ColorScheme;
import app.ui.button2.FilledButtonColors;
import app.ui.button2.OutlinedButtonColors;
import androidx.compose.runtime.Composer;

import app.ui.style.ButtonStyle;

import app.ui.content.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralContentLambda implements Function2 {
    public final ButtonStyle theme;
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    /**
     * Holds the FilledButtonColors argument, which reaches TransactionCard in fifth place, right
     * after the three colour longs.
     */
    public final FilledButtonColors shape;
    /**
     * Holds the OutlinedButtonColors argument, forwarded sixth.
     */
    public final OutlinedButtonColors typography;
    public final float elevation;
    public final float padding;
    public final float spacing;
    /**
     * Holds the ColorScheme argument, forwarded right after the three floats.
     */
    public final ColorScheme contentSlot;
    public final ComposableLambda iconPainter;
    public final int changedFlags;
    public final int defaultFlags;

    public ReferralContentLambda(ButtonStyle buttonStyle, long primaryColor, long secondaryColor, long accentColor, FilledButtonColors filledButtonColors, OutlinedButtonColors outlinedButtonColors, float elevation, float padding, float spacing, ColorScheme colorScheme, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.theme = buttonStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.shape = filledButtonColors;
        this.typography = outlinedButtonColors;
        this.elevation = elevation;
        this.padding = padding;
        this.spacing = spacing;
        this.contentSlot = colorScheme;
        this.iconPainter = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on changedFlags before conversion, so a stored 0 is converted from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is converted as stored, with no bit added, unlike changedFlags one line
        // above; a stored 0 stays 0 going in.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        EndTransactionComposablesKt.TransactionCard(this.theme, this.primaryColor, this.secondaryColor, this.accentColor, this.shape, this.typography, this.elevation, this.padding, this.spacing, this.contentSlot, this.iconPainter, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
