/*
 * Captures every argument of GPayComposables.GPayScreen, meaning a GPayState, a Modifier, an
 * enabled flag and a value-change callback plus the changed and default masks, and replays that
 * call whenever the Compose runtime invokes it with a Composer.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose content wrapper with state
 */
public final class ComposeStateLambda implements Function2 {
    public final GPayState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int changedBits;
    /**
     * Passed through unchanged as the defaults mask, unlike changedBits, which is adjusted before
     * use.
     */
    public final int defaultBits;

    /**
     * All six arguments are stored as given; nothing here checks them for null.
     */
    public ComposeStateLambda(GPayState state, Modifier modifier, boolean enabled, Function1 onValueChange, int changedBits, int defaultBits) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Setting the lowest bit always gives updateChangedFlags an odd input: 0 becomes 1, 6 becomes 7 and 7
        // stays 7.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        Function1 function1 = this.onValueChange;
        int defaultBits = this.defaultBits;
        // The runtime's changed value never reaches GPayScreen; only the captured masks do.
        GPayComposables.GPayScreen(this.state, this.modifier, this.enabled, function1, capturedComposer, bits, defaultBits);
        return Unit.INSTANCE;
    }
}
