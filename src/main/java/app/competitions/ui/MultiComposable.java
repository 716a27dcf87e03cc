/*
 * Restart lambda that holds up to three untyped captured values plus change flags. When Compose
 * invokes it with a Composer, it casts those values to the parameter types of the composable that
 * kind selects, then calls that composable. The four constructors differ only in argument order
 * and in whether kind is passed in or fixed. Callers must therefore pair each kind with values of
 * the matching types. The second invoke argument is ignored. Every branch sets the lowest flag bit
 * before passing the flags through updateChangedFlags.
 */
package app.competitions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.account.Painter;
import app.braratro.ui.BetLegComposables;
import app.braratro.ui.BetLegSpacing;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks9.SyreVikParams;
import app.dispatch2.SyreVikScreenKt;
import app.ui.section.LearnMoreBanner;
import app.ui.widgets.ImageLoaders;
import bottombar.ui.BottomBarComposables;
import torravia.TorraViaNoCodeModel;
import signup.country.CountrySelectionComponents;
import menu.collapsing.LinkGroupItem;
import lambdas.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind selects which composable is called.
public final class MultiComposable implements Function2 {
    /**
     * Target by kind: 0 linkGroup, 1 syreVikContent, 2 BetLegBox, 3 clickableImage, 4
     * BottomBarRow, 5 TitleWithSubtitle, anything else LearnMoreBanner.
     */
    public final int kind;
    /**
     * This slot is not always a Modifier: kind 1 casts it to Function0 and passes it as an extra
     * callback.
     */
    public final Object modifier;
    /**
     * Holds the main content argument, whose type depends on kind. Examples are a LinkGroupItem
     * for kind 0, a List for kind 4 and a String title for kind 5.
     */
    public final Object first;
    /**
     * Holds the secondary argument. It is usually a callback, either Function0 or a Function1 for
     * kind 4, but kind 2 uses a BetLegSpacing and kind 5 a String subtitle.
     */
    public final Object second;
    public final int changed;

    /**
     * Takes the modifier first, and the caller supplies kind. That kind must match the runtime
     * types of first and second.
     */
    public MultiComposable(Modifier modifier, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Each case casts the stored Objects directly. A kind paired with values of the wrong
        // types therefore fails with ClassCastException during recomposition, not at construction,
        // while null values pass the casts unchanged.
        switch (kind) {
            case 0: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompetitionComponents.linkGroup((LinkGroupItem) first,
                        (Function0) second, (Modifier) modifier, composer, spread);
                return Unit.INSTANCE;
            }
            case 1: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the modifier slot supplies a second Function0, passed after the params and
                // the other callback.
                SyreVikScreenKt.syreVikContent(
                        (SyreVikParams) first,
                        (Function0) second,
                        (Function0) modifier,
                        composer,
                        spread);
                return Unit.INSTANCE;
            }
            case 2: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetLegComposables.BetLegBox(
                        (ComposableLambda) first,
                        (BetLegSpacing) second,
                        (Modifier) modifier,
                        composer,
                        spread);
                return Unit.INSTANCE;
            }
            case 3: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageLoaders.clickableImage((Modifier) modifier,
                        (Function0) second, (Painter) first, composer, spread);
                return Unit.INSTANCE;
            }
            case 4: {
                // Unlike the other targets, which take the flags and composer last, BottomBarRow
                // takes them before the Modifier, List and Function1.
                BottomBarComposables.BottomBarRow(
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        composer,
                        (Modifier) modifier,
                        (List) first,
                        (Function1) second);
                return Unit.INSTANCE;
            }
            case 5: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CountrySelectionComponents.TitleWithSubtitle(
                        (Modifier) modifier,
                        (String) first,
                        (String) second,
                        composer,
                        spread);
                return Unit.INSTANCE;
            }
            default: {
                int spread = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LearnMoreBanner.LearnMoreBanner((TorraViaNoCodeModel) first,
                        (Modifier) modifier, (Function0) second, composer, spread);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 3, so this lambda always runs clickableImage, with the Painter stored as first
     * and the callback as second.
     */
    public MultiComposable(Modifier modifier, Function0 second, Painter first, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Takes the modifier third instead of first. Its first parameter is Object, not Modifier, so a
     * call whose first argument is statically a Modifier resolves to the more specific earlier
     * constructor.
     */
    public MultiComposable(Object first, Object second, Object modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind at 6, which no case matches, so invoke falls through to the default branch and
     * calls LearnMoreBanner.
     */
    public MultiComposable(TorraViaNoCodeModel first, Modifier modifier, Function0 second, int changed) {
        this.kind = 6;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.changed = changed;
    }
}
