/*
 * Holds one of five composable calls behind a single Function2 that the Compose runtime can replay
 * on recomposition. The kind field picks the target, and first and second carry that target's two
 * arguments, cast on each invoke. Every branch passes the Composer the runtime supplies plus the
 * captured changed bits, with bit 0 set and run through updateChangedFlags.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.braratro.ui.EventOverviewContent;
import app.braratro.ui.EventOverviewUiState;
import app.cashier.options.CancellableWithdrawalsRowItemModel;
import app.compose.content5.GroupListKt;
import ctc.header.ui.CtcHeaderKt;
import brimetix.BrimeTixScreenKt;

import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * 0 selects GPayItem, 1 EventOverview, 2 TopAppBar and 3 CtcHeader; any other value, negative
     * included, falls to renderGroupList.
     */
    public final int kind;
    public final Object first;
    public final int changedBits;
    public final Object second;

    /**
     * Constructor order is first, changedBits, kind, second, which differs from the field
     * declaration order; swapping the two ints compiles but draws the wrong composable.
     */
    public ComposeContentLambda(Object first, int changedBits, int kind, Object second) {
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
        switch (kind) {
            case 0:
                changedInt.intValue();
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GPayScreens.GPayItem((CancellableWithdrawalsRowItemModel) this.first, (Function1) this.second, capturedComposer, bits);
                return Unit.INSTANCE;
            case 1:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The trailing 0 is the defaults mask, meaning the Modifier is supplied rather
                // than left to its default.
                EventOverviewContent.EventOverview((EventOverviewUiState) this.first, (Modifier) this.second, capturedComposer, bits2, 0);
                return Unit.INSTANCE;
            case 2:
                changedInt.intValue();
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrimeTixScreenKt.TopAppBar((String) this.first, (Function0) this.second, capturedComposer, bits3);
                return Unit.INSTANCE;
            case 3:
                changedInt.intValue();
                int bits4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CtcHeaderKt.CtcHeader((CtcHeaderModel) this.first, (Modifier) this.second, capturedComposer, bits4);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                List list = (List) this.first;
                // Here second, the Modifier, is passed ahead of first, the list, the reverse of
                // the other branches' argument order.
                GroupListKt.renderGroupList((Modifier) this.second, list, capturedComposer, bits5);
                return Unit.INSTANCE;
        }
    }
}
