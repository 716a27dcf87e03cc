/*
 * Serves as the recompose Function2 for either GPayComposables.AmountInput, when kind is 0, or
 * RafLaunchScreenKt.ExpandToggleButton for any other kind. Both callees take a target, an enabled
 * flag and a callback, so target and content stay untyped and are cast per branch: GPayState with
 * Function1 for kind 0, Modifier with Function0 otherwise.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.raf.referrals.RafLaunchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class ComposeSwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    /**
     * Typed as the base kotlin Function so it can hold either the Function1 or the Function0 that
     * the chosen branch casts it to.
     */
    public final Function content;
    public final int changedBits;

    /**
     * Here kind is the last constructor argument, after changedBits.
     */
    public ComposeSwitchLambda(Object target, boolean enabled, Function content, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so 0 becomes 1.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                boolean isEnabled = this.enabled;
                Function1 function1 = (Function1) this.content;
                GPayComposables.AmountInput((GPayState) this.target, isEnabled, function1, capturedComposer, bits);
                return Unit.INSTANCE;
            default:
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                boolean isEnabled2 = this.enabled;
                Function0 function0 = (Function0) this.content;
                RafLaunchScreenKt.ExpandToggleButton((Modifier) this.target, isEnabled2, function0, capturedComposer, bits2);
                return Unit.INSTANCE;
        }
    }
}
