/*
 * Replays EndTransactionComposablesKt.EndTransactionCard with its captured title, subtitle,
 * description, action label and callback whenever the Compose runtime invokes this Function2 with
 * a Composer.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose content wrapper with many parameters
 */
public final class TitleSubtitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Passed to the card as the fourth argument, between description and onAction.
     */
    public final String actionLabel;
    public final Function0 onAction;
    public final int changedBits;

    public TitleSubtitleLambda(String title, String subtitle, String description, String actionLabel, Function0 onAction, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set on the captured bits before updateChangedFlags, so 16 becomes 17; the
        // runtime's changed argument plays no part.
        int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        EndTransactionComposablesKt.EndTransactionCard(this.title, this.subtitle, this.description, this.actionLabel, this.onAction, capturedComposer, result);
        return Unit.INSTANCE;
    }
}
