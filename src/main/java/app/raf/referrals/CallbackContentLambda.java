/*
 * Stores one click callback and changed bits, then draws one of two composables on invoke.
 * dispatchLabel chooses which one, and both targets get the same onClick and the same bit handling
 * (bit 0 set, then RecomposeScopeImplKt.updateChangedFlags).
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.countrysearch.ui.CountryStateComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackContentLambda implements Function2 {
    /**
     * Label 0 draws RafListWidgetsKt.RetryContent. Any other value, not only 1, falls to the
     * default branch and draws CountryStateComposablesKt.TopAppBarBackButton.
     */
    public final int dispatchLabel;
    public final Function0 onClick;
    public final int changed;

    /**
     * The parameter order differs from the field order: the first int is the changed bits and the
     * second is the label. Swapping them at a call site still compiles but picks the wrong branch.
     */
    public CallbackContentLambda(int i, int i2, Function0 function0) {
        this.dispatchLabel = i2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is cast and unboxed but its value is ignored. A non-Integer fails
        // the cast, and null fails the unboxing.
        switch (i) {
            case 0:
                RafListWidgetsKt.RetryContent(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CountryStateComposablesKt.TopAppBarBackButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
