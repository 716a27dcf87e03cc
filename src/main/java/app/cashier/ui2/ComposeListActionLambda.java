/*
 * Packs three unrelated composable calls into one Function2 that the Compose runtime invokes to
 * recompose: CashierCardsKt.CardList, ShimmerPlaceholders.ShimmerRows and
 * SignUpFormKt.FormTextField. The kind field selects the call, first and second supply its two
 * arguments, and changedBits supplies the flags; the Composer comes from the runtime on each call.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shimmer.ShimmerPlaceholders;
import app.signup.model.FormField;
import signup.ui.SignUpFormKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.valentinilk.shimmer.Shimmer;

/**
 * LAMBDA: Compose with callback parameter
 */
public final class ComposeListActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int changedBits;
    public final Object second;

    /**
     * Parameters arrive as first, changedBits, kind, second; the two ints sit next to each other,
     * so a swap goes unnoticed by the compiler.
     */
    public ComposeListActionLambda(Object first, int changedBits, int kind, Object second) {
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
        // Kind 0 needs a List and a Function2, kind 1 a Shimmer and a Modifier, and any other
        // kind a FormField.BrimeTix and a Function0. The casts run only on invoke, so a
        // mismatch throws ClassCastException there.
        switch (kind) {
            case 0:
                changedInt.intValue();
                // Bit 0 is set before updateChangedFlags, so captured bits of 8 become 9; the
                // runtime's own changed value is not used.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierCardsKt.CardList((List) this.first, (Function2) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // ShimmerRows takes the flags first and the Modifier last, unlike the other two
                // callees, which take data, then callback, then Composer and flags.
                ShimmerPlaceholders.ShimmerRows(bits2, (Shimmer) this.first, capturedComposer, (Modifier) this.second);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SignUpFormKt.FormTextField((FormField.BrimeTix) this.first, (Function0) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
        }
    }
}
