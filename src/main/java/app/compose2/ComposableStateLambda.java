/*
 * A Compose Function2 that redraws WalletScreen from a stored WalletList and Function0 when called
 * with a Composer and an Integer. It passes two flag values: the change flags after setting their
 * lowest bit and updateChangedFlags, and a second value unchanged. It returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import offers2.WalletList;

public final class ComposableStateLambda implements Function2 {
    public final WalletList state;
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * This is passed unchanged as WalletScreen's last argument, while changedFlags has its lowest
     * bit set first. For example, changed 2 becomes 3 before updateChangedFlags, but a stored 2
     * here stays 2.
     */
    public final int flagsOverride;

    public ComposableStateLambda(WalletList walletList, Function0 function0, int changed, int defaultFlags) {
        state = walletList;
        onAction = function0;
        changedFlags = changed;
        flagsOverride = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int composed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 action = onAction;
        WalletList walletList = state;
        int defaultFlags = flagsOverride;
        WalletScreensKt.WalletScreen(walletList, action, (Composer) obj, composed, defaultFlags);
        return Unit.INSTANCE;
    }
}
