/*
 * Restart lambda that, given a Composer, re-runs one of two preview composables chosen by kind and
 * passes on the stored change flags.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import signup.ui.DatePickerPreviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairComposable implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The constructor takes the flags first and kind second, but stores them in the opposite order
     * to the fields.
     */
    public IntPairComposable(int i, int kind) {
        this.kind = kind;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Kind 0 runs upcomingEventsPreview, and any other kind runs
        // DatePickerPreviews.EmptyStateContent. Both set the lowest flag bit first.
        switch (kind) {
            case 0: {
                UpcomingEventsComposablesKt.upcomingEventsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                DatePickerPreviews.EmptyStateContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
