/*
 * Captures the title, subtitle, description, action callback and changed bits for
 * EndTransactionComposablesKt.EndTransactionDialog and replays that call each time the Compose
 * runtime invokes it with a Composer.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Dialog content wrapper
 */
public final class TitleSubtitleActionLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onAction;
    public final int changedBits;

    /**
     * Stores the four dialog arguments as given; the strings and the callback reach the dialog
     * unchanged on every invoke.
     */
    public TitleSubtitleActionLambda(String title, String subtitle, String description, Function0 onAction, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * This matches the card wrapper without actionLabel and draws EndTransactionDialog instead.
     * Bit 0 of changedBits is forced on before updateChangedFlags, so 4 becomes 5.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The runtime's changed value is unboxed and dropped; only the captured bits, after
        // updateChangedFlags, are passed on.
        EndTransactionComposablesKt.EndTransactionDialog(this.title, this.subtitle, this.description, this.onAction, capturedComposer, result);
        return Unit.INSTANCE;
    }
}
