/*
 * Restart lambda that re-runs the PopularCountries composable with the stored change flags
 * whenever Compose invokes it with a Composer.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposable implements Function2 {
    public final int changed;

    public IntComposable(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The lowest bit of changed is set before updateChangedFlags adjusts the flags for the
        // restarted call. The second invoke argument is ignored.
        CollapsingGroupsKt.PopularCountries(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
