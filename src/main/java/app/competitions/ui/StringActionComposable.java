/*
 * Restart lambda that re-runs TitleWithCount with the captured label, index, click callback and
 * Modifier when invoked with a Composer.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringActionComposable implements Function2 {
    public final String label;
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * All five values are stored exactly as given. The label and index reach TitleWithCount in the
     * same order as here, followed by the callback and the Modifier.
     */
    public StringActionComposable(String label, int index, Function0 onClick,
                           Modifier modifier, int changed) {
        this.label = label;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Sets the lowest bit of the stored flags before updateChangedFlags. TitleWithCount then
        // receives the result and a final 0 argument, and the second invoke argument is ignored.
        int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CollapsingGroupsKt.TitleWithCount(label, index, onClick,
                modifier, composer, spread, 0);
        return Unit.INSTANCE;
    }
}
