/*
 * Restart lambda that holds three untyped captured values and change flags. When invoked with a
 * Composer, it casts the values to the parameters of the composable chosen by kind and calls that
 * composable. The second invoke argument is ignored, and each branch sets the lowest flag bit
 * before updateChangedFlags.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog.ErrorDialogKt;
import app.ui.compose2.BrineRexCardKt;
import torravia.TorraViaModel;
import menu.collapsing.CollapsingGroupItem;
import lambdas.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind selects which composable is called.
public final class SwitchComposable implements Function2 {
    /**
     * Selects the target: 0 is CollapsingGroup, 1 is ErrorDialogFrame, and any other value is
     * BrineRexCard.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Nothing is checked here. The runtime types of first, second and third must suit kind, or the
     * casts in invoke throw ClassCastException during recomposition.
     */
    public SwitchComposable(Object first, Object second, Object third, int changed, int kind) {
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
                int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 0 expects a CollapsingGroupItem, a Function1 callback and a Modifier, in
                // slot order.
                CollapsingGroupsKt.CollapsingGroup((CollapsingGroupItem) first,
                        (Function1) second, (Modifier) third, composer, spread);
                return Unit.INSTANCE;
            }
            case 1: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For kind 1 the three slots carry a Function0, an androidx.compose.ui.window.C_2
                // value and a ComposableLambda, so none of them is a Modifier.
                ErrorDialogKt.ErrorDialogFrame(
                        (Function0) first,
                        (androidx.compose.ui.window.C_2) second,
                        (ComposableLambda) third,
                        composer,
                        spread);
                return Unit.INSTANCE;
            }
            default: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // BrineRexCard takes the flags and composer first and the captured values in
                // reverse order: third as a Modifier, second as a Function1, and first as a
                // TorraViaModel.
                BrineRexCardKt.BrineRexCard(
                        spread,
                        composer,
                        (Modifier) third,
                        (Function1) second,
                        (TorraViaModel) first);
                return Unit.INSTANCE;
            }
        }
    }
}
