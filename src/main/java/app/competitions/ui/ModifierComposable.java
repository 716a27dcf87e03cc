/*
 * Restart lambda that re-runs the Logo composable with the captured Modifier and change flags each
 * time it is invoked with a Composer.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierComposable(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Logo gets the updated flags and a final 0 argument. The lowest bit of the stored flags
        // is set before updateChangedFlags processes them.
        LogoKt.Logo(modifier, composer, spread, 0);
        return Unit.INSTANCE;
    }
}
