/*
 * One Function2 class serves two composables: variant 0 replays FaqSection with a ReferralFaq, and
 * any other variant replays CountrySelectionScreen with a Function0, both with the forced bit set
 * in the stored flags.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import referral.model.ReferralFaq;

import signup.country.CountrySelectionScreenKt;

public final class ComposableAction implements Function2 {

    // Selects which composable this instance recomposes
    public final int variant;
    /**
     * Cast to ReferralFaq for variant 0 and to Function0 otherwise, so whoever constructs this
     * must pair the variant and target to match, or invoke throws ClassCastException.
     */
    public final Object target;
    public final int flags;

    public ComposableAction(int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch(this.variant) {
            case 0: RafScreenKt.FaqSection((ReferralFaq) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            default: CountrySelectionScreenKt.CountrySelectionScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, (Function0) this.target); return Unit.INSTANCE;
        }
    }
}
