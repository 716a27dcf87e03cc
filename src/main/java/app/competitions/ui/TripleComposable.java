/*
 * Restart lambda that, when invoked with a Composer, re-runs either competitionItem or ZoneScreen,
 * depending on kind. It passes three captured values and the stored change flags.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import handlers.ActionHandler;

import app.banner.state.Tab;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zone.ui.ZoneScreenKt;
import menu.collapsing.LinkItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind selects which composable is called.
public final class TripleComposable implements Function2 {
    /**
     * 0 selects competitionItem, and any other value selects ZoneScreen.
     */
    public final int kind;
    public final Object first;
    /**
     * Declared as ActionHandler, yet invoke casts it to Function0 for kind 0 and to Function1
     * otherwise. The stored object must therefore satisfy the cast for its kind.
     */
    public final ActionHandler second;
    public final Object third;
    public final int changed;

    /**
     * Arguments arrive in the order flags, kind, handler, first, third, which differs from the
     * field order.
     */
    public TripleComposable(int changed, int kind, ActionHandler second, Object first, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        switch (kind) {
            case 0: {
                // Sets the lowest flag bit before updateChangedFlags. In this branch first must be
                // a LinkItem and third a Modifier.
                int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CompetitionComponents.competitionItem((LinkItem) first,
                        (Function0) second, (Modifier) third, composer, spread);
                return Unit.INSTANCE;
            }
            default: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here first must be a Tab and third a Function1 rather than a Modifier, because
                // ZoneScreen takes two callbacks.
                ZoneScreenKt.ZoneScreen(
                        (Tab) first,
                        (Function1) second,
                        (Function1) third,
                        composer,
                        spread);
                return Unit.INSTANCE;
            }
        }
    }
}
