/*
 * A Compose Function2 that, given a Composer and an Integer, redraws the wallet LoadingIndicator
 * and returns Unit. It passes the stored flags with their lowest bit set, so stored 0 is sent to
 * updateChangedFlags as 1.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRootLambda implements Function2 {
    public final int changedFlags;

    public ComposableRootLambda(int changed) {
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        WalletScreensKt.LoadingIndicator((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
