/*
 * Wraps five composable calls from different screens behind one Function2 that the Compose runtime
 * calls to recompose. They are cashier content, an event result text, a jump-to-top control, an
 * entry card and a game list. The kind field picks the call; first and second are cast to that
 * call's argument types on each invoke, so a mismatched pair throws ClassCastException at
 * recomposition, not at construction.
 */
package app.cashier.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.content4.FinalEventComposables;
import app.models.StandardEvent;
import app.raf.referrals.RafLaunchScreenKt;
import app.casino.filter.GameListScreens;

import com.evdavio.feature.casino.ui.ResultsUiState;
import com.evdavio.feature.sow.ui.AdditionalPageUiState;
import com.evdavio.feature.sow.ui.SowScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Compose with state switch
 */
public final class ComposeStateSwitchLambda implements Function2 {
    /**
     * 0 selects CashierContent, 1 ResultText, 2 renderJumpToTop, 3 SowEntryCard, and any other
     * value GameList.
     */
    public final int kind;
    public final int changedBits;
    public final Object first;
    public final Object second;

    /**
     * Takes first, changedBits, kind, second in that order; the two adjacent ints swap without a
     * compile error.
     */
    public ComposeStateSwitchLambda(Object first, int changedBits, int kind, Object second) {
        this.kind = kind;
        this.changedBits = changedBits;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        Integer changedInt = (Integer) changed;
        switch (kind) {
            case 0:
                changedInt.intValue();
                // The flags are the captured bits with bit 0 set, run through updateChangedFlags,
                // so 4 becomes 5; the runtime's changed value is ignored.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierContentKt.CashierContent((CashierContentState) this.first, (Function1) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StandardEvent standardEvent = (StandardEvent) this.first;
                // ResultText takes the flags first and the event last, so the call's argument
                // order differs from the field order.
                FinalEventComposables.ResultText(bits2, capturedComposer, (Modifier) this.second, standardEvent);
                return Unit.INSTANCE;
            case 2:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here first is the Modifier and second the LazyListState, unlike the other kinds,
                // whose first field holds the data.
                RafLaunchScreenKt.renderJumpToTop((Modifier) this.first, (LazyListState) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
            case 3:
                changedInt.intValue();
                int bits4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SowScreenComponents.SowEntryCard((AdditionalPageUiState.Additional) this.first, (Function1) this.second, capturedComposer, bits4);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GameListScreens.GameList((ResultsUiState) this.first, (Function1) this.second, capturedComposer, bits5);
                return Unit.INSTANCE;
        }
    }
}
