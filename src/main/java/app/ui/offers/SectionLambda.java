/*
 * Defers one of three composables that each take a Modifier and two more values. Variant 0 calls
 * BonusCodeScreenKt.OfferList, 1 calls FeatureComparisonKt.FeatureComparison, and any other value
 * calls CloseButtonKt.CloseButton. first and second are cast to the types each branch needs.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.content3.FeatureComparisonKt;
import app.closebutton.CloseButtonKt;

public final class SectionLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a List for variants 0 and 1 and a String otherwise.
     */
    public final Object first;
    /**
     * Holds a Function1 for variant 0, a List for 1 and a Function0 otherwise.
     */
    public final Object second;
    public final int changedFlags;

    /**
     * variant comes last, after changedFlags; both are int, so nothing checks the order.
     */
    public SectionLambda(Modifier modifier, Object first, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed;
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BonusCodeScreenKt.OfferList(this.modifier, (List) this.first, (Function1) this.second, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // FeatureComparison and CloseButton each get a fixed trailing 0, while OfferList
                // gets none.
                FeatureComparisonKt.FeatureComparison(this.modifier, (List) this.first, (List) this.second, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CloseButtonKt.CloseButton(this.modifier, (String) this.first, (Function0) this.second, composer, changed, 0);
                return Unit.INSTANCE;
        }
    }
}
