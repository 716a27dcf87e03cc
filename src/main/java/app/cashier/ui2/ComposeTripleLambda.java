/*
 * Gives the Compose runtime one Function2 that, depending on kind, redraws
 * CashierCardsKt.CardItem, ShimmerPlaceholders.ShimmerTitle or RafLaunchScreenKt.InviteQrCode.
 * Each call receives the two captured arguments and the captured changed bits, and first and
 * second are recast on every invoke.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cashier.model.ConfigurationPayment;
import app.raf.referrals.RafLaunchScreenKt;
import app.shimmer.ShimmerPlaceholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.valentinilk.shimmer.Shimmer;

/**
 * LAMBDA: Compose with two captured parameters
 */
public final class ComposeTripleLambda implements Function2 {
    /**
     * 0 selects CardItem, 1 ShimmerTitle, and any other value, negative included, InviteQrCode.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * Arguments come as first, changedBits, kind, second; the stored fields are final and do not
     * change after construction.
     */
    public ComposeTripleLambda(Object first, int changedBits, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        Integer changedInt = (Integer) changed;
        // Kind 0 needs a ConfigurationPayment and a Function2, kind 1 a Shimmer and a
        // Modifier, and any other kind a Modifier and a String. Wrong types fail only when
        // invoked.
        switch (kind) {
            case 0:
                changedInt.intValue();
                // The flags passed on are the captured bits with bit 0 set, run through
                // updateChangedFlags, so 10 becomes 11; the runtime's changed argument is only
                // unboxed.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierCardsKt.CardItem((ConfigurationPayment) this.first, (Function2) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The trailing 0 is the defaults mask, so the given Modifier is used rather than a
                // default.
                ShimmerPlaceholders.ShimmerTitle((Shimmer) this.first, (Modifier) this.second, capturedComposer, bits2, 0);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RafLaunchScreenKt.InviteQrCode((Modifier) this.first, (String) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
        }
    }
}
