/*
 * Restart lambda that re-runs CountryItem with the captured item, selection callback and Modifier
 * whenever Compose invokes it with a Composer.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.collapsing.CollapsingItem;

public final class SelectComposable implements Function2 {
    public final CollapsingItem item;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;

    public SelectComposable(CollapsingItem item, Function1 onSelect,
                     Modifier modifier, int changed) {
        this.item = item;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The lowest bit of the stored flags is set before updateChangedFlags, and CountryItem
        // receives the result along with a final 0 argument. The second invoke argument is not
        // used.
        int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CollapsingGroupsKt.CountryItem(item, onSelect,
                modifier, composer, spread, 0);
        return Unit.INSTANCE;
    }
}
