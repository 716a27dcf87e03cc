/*
 * Dispatches on kind to one of four list or loading composables and presents them all as a single
 * Function2 for the Compose runtime to call on recomposition. The first and second fields hold the
 * callee's two captured arguments as Object and are cast per branch. The changedBits field
 * supplies the flags forwarded with the runtime's Composer.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.braratro.ui.BraraTroScreens;
import app.raf.referrals.ReferralListKt;

import com.evdavio.feature.sgquestionnaire.ui.SgpQuestionnaireScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valentinilk.shimmer.Shimmer;

/**
 * LAMBDA: Compose with list parameter
 */
public final class ComposeListLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int changedBits;
    public final Object second;

    /**
     * Constructor order is first, changedBits, kind, second, so kind is the third argument.
     */
    public ComposeListLambda(Object first, int changedBits, int kind, Object second) {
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
        // Kind 0 needs a List and a Function2, kind 1 a List and a Modifier, kind 2 a Modifier and
        // a Shimmer, and any other kind an ArrayList and a Function1. A List that is not an
        // ArrayList fails the default-branch cast.
        switch (kind) {
            case 0:
                changedInt.intValue();
                // Each branch sets bit 0 on the captured bits before updateChangedFlags, so 2
                // becomes 3; the runtime's changed value is unboxed but plays no part.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashierCardsKt.ListOrEmpty((List) this.first, (Function2) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                List list = (List) this.first;
                // The trailing 0 is the defaults mask: the Modifier is supplied, not left to its
                // default.
                BraraTroScreens.OutcomeList(list, (Modifier) this.second, capturedComposer, bits2, 0);
                return Unit.INSTANCE;
            case 2:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Unlike kinds 0 and 1, kind 2 keeps the Modifier in first and the Shimmer in
                // second.
                Modifier modifier = (Modifier) this.first;
                ReferralListKt.LoadingState(modifier, (Shimmer) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ArrayList list2 = (ArrayList) this.first;
                SgpQuestionnaireScreenKt.QuestionnaireBody(list2, (Function1) this.second, capturedComposer, bits4);
                return Unit.INSTANCE;
        }
    }
}
