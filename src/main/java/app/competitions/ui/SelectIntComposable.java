/*
 * Restart lambda that re-runs popularCompetitions on the CompetitionComponents singleton with the
 * captured selection callback when invoked with a Composer.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectIntComposable implements Function2 {
    public final Function1 onSelect;
    public final int flags;
    public final int changed;

    public SelectIntComposable(int flags, int changed, Function1 onSelect) {
        this.onSelect = onSelect;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only flags goes through updateChangedFlags with its lowest bit set, while changed is
        // passed unaltered as the final argument. Swapping the first two constructor arguments
        // would therefore mix up the two values.
        int spread = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CompetitionComponents.INSTANCE.popularCompetitions(onSelect, composer, spread, this.changed);
        return Unit.INSTANCE;
    }
}
