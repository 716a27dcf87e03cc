/*
 * A Compose Function2 that re-runs one of two screens with the stored content when called with a
 * Composer and an Integer. Kind 0 calls BalanceScreen with the content as WalletListArguments. Any
 * other kind calls CodeSection with it as a String. Both return Unit.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.compose3.RafScreenKt;
import app.offers.state.WalletListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    public ComposableContentLambda(int changed, int kindIndex, Object obj) {
        kind = kindIndex;
        content = obj;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The lowest bit is always set before updateChangedFlags, whether or not it was
                // stored; for example, 4 | 1 gives 5.
                int j = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BalanceScreenKt.BalanceScreen((WalletListArguments) content, (Composer) obj, j);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Content that is not a String throws ClassCastException here, which is what
                // happens to any non-zero kind given WalletListArguments.
                RafScreenKt.CodeSection((String) content, (Composer) obj, k);
                return Unit.INSTANCE;
        }
    }
}
