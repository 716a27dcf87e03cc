/*
 * Holds one pending composable call, chosen by variant, together with an untyped payload and the
 * caller's changed flags. Variant 0 shows RetryContent with the payload as a no-argument callback,
 * and 1 draws a back button with the same kind of callback. Any other value takes the default
 * branch, which reads the payload as a CancellableWithdrawalViewModel. The payload type must match
 * the variant, and a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cashier.ui2.GPayScreens;
import brimetix.BrimeTixScreenKt;
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int variant;
    public final Object payload;
    public final int changed;

    public ComposableDispatcher(int changed, int variant, Object payload) {
        this.variant = variant;
        this.changed = changed;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any value other than 0 or 1, negatives included, reaches default, so an unexpected
        // variant renders the view model screen instead of failing.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The first two callees take the flags before the Composer, while the default
                // branch puts the Composer first, so each call must match its own signature.
                RetryContent.showRetry(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Function0) this.payload);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                BrimeTixScreenKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, (Function0) this.payload);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                GPayScreens.GPayContent((CancellableWithdrawalViewModel) this.payload, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
