/*
 * Replays one of three composables, each with a single captured argument, as the Function2 the
 * Compose runtime calls on recomposition. The target field is cast to the type the chosen
 * composable needs only when invoked, so a wrong pairing throws ClassCastException at that point.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeKt;

import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel;
import com.evdavio.tortavex.HistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import M0.a_2;

/**
 * LAMBDA: Compose content wrapper selected by kind
 */
public final class ComposeIndexedLambda implements Function2 {
    /**
     * 0 draws CashierContent from a ManagePaymentViewModel, 1 BankingHistoryButton from a
     * Modifier, and any other value ThemeContent from an a_2.
     */
    public final int kind;
    public final int changedBits;
    public final Object target;

    /**
     * Argument order is changedBits then kind; both are ints, so the compiler does not catch a
     * swap.
     */
    public ComposeIndexedLambda(int changedBits, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Only the captured bits feed the flags: with changedBits 4, updateChangedFlags
                // receives 5.
                int result = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierCardsKt.CashierContent((ManagePaymentViewModel) this.target, capturedComposer, result);
                return Unit.INSTANCE;
            case 1:
                int result2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HistoryComposables.BankingHistoryButton((Modifier) this.target, capturedComposer, result2);
                return Unit.INSTANCE;
            default:
                int result3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ThemeKt.ThemeContent((a_2) this.target, capturedComposer, result3);
                return Unit.INSTANCE;
        }
    }
}
