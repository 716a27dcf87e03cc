/*
 * Defers one of three composables that each take three values plus a callback. Variant 0 calls
 * OffersScreenKt.OffersList, 1 calls WalletScreensKt.ReferenceSection, and any other value calls
 * VerificationExplanationKt.VerificationExplanation. The slots first, second, third and callback
 * are cast per branch, so the variant the caller passes decides which types must sit where.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose2.WalletScreensKt;
import account.restrictions.VerificationExplanationKt;
import account.restrictions.VerificationExplanationTranslations;
import offers2.OfferList;
import offers2.WalletList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    /**
     * Holds an OfferList, a Modifier or a VerificationExplanationTranslations for variant 0,
     * variant 1 and any other variant.
     */
    public final Object first;
    /**
     * Holds a Function1, a String or a Function0, depending on the variant.
     */
    public final Object second;
    /**
     * Holds a Function1, a WalletList.Item or a Modifier, depending on the variant.
     */
    public final Object third;
    /**
     * Holds a Function1 for variant 0 and a Function0 otherwise.
     */
    public final Function callback;

    public MultiActionLambda(Object first, Object second, Object third, Function callback, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to Composer itself; the second argument is never
        // read.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OffersScreenKt.OffersList((OfferList) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WalletScreensKt.ReferenceSection((Modifier) this.first, (String) this.second, (WalletList.Item) this.third, (Function0) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // In this branch the Modifier comes from third, while variant 1 takes it from
                // first.
                VerificationExplanationKt.VerificationExplanation((VerificationExplanationTranslations) this.first, (Function0) this.second, (Modifier) this.third, (Function0) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
