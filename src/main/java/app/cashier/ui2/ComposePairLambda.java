package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shimmer.ShimmerPlaceholders;
import app.obrevo.timeout.TimeOutScreen;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valentinilk.shimmer.Shimmer;

/**
 * LAMBDA: Compose with two parameters
 */
public final class ComposePairLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int changedBits;
    public final Object second;

    public ComposePairLambda(Object first, int changedBits, int kind, Object second) {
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
        // Kind 0 needs a String and a Function0, kind 1 a TimeOutState and a Function1, and any
        // other kind a Shimmer and a Modifier. Casts run on invoke, so a mismatched pair is
        // caught there, not at construction.
        switch (kind) {
            case 0:
                changedInt.intValue();
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierCardsKt.ErrorMessage((String) this.first, (Function0) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TimeOutScreen.TimeOutContent((TimeOutState) this.first, (Function1) this.second, capturedComposer, bits2);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The Modifier is passed, so the defaults mask is 0.
                ShimmerPlaceholders.ShimmerDetailsSection((Shimmer) this.first, (Modifier) this.second, capturedComposer, bits3, 0);
                return Unit.INSTANCE;
        }
    }
}
