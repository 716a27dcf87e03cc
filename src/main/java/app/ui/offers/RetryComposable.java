/*
 * Repeats BannerComposables.LogInBanner with the stored Function0 each time it is invoked with a
 * Composer. The saved flags are forwarded with bit 0 set through updateChangedFlags, and onRetry
 * is passed to the banner unchanged.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryComposable implements Function2 {
    public final Function0 onRetry;
    public final int changed;

    public RetryComposable(int i, Function0 function0) {
        this.onRetry = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();
        BannerComposables.LogInBanner(this.onRetry, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
