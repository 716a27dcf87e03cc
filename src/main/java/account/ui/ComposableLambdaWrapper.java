/*
 * Wraps one of two composable calls as a Function2 taking a Composer, so the call can be run again
 * later with the same captured arguments. The captured type picks the call: 0 renders BannerTabRow
 * from a BannerModel, a Function1 and a Modifier, and any other value renders HistoryRow from a
 * HistoryItem and two Function2 values. The three captured objects are cast to the chosen call's
 * parameter types, and the second invoke argument is ignored.
 */
package account.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.banner.state.BannerModel;
import app.composables.HistoryComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Changed-flags bitmask captured with the lambda; both branches OR in bit 0 on every invoke.
     */
    public final int $flags;
    public final Object $preselected;
    public final Object $tabs;
    public final int $type;
    public final kotlin.Function easyRecyclerView;

    public ComposableLambdaWrapper(int flags, int type, kotlin.Function function, Object preselected, Object tabs) {
        this.$type = type;
        this.$preselected = preselected;
        this.easyRecyclerView = function;
        this.$tabs = tabs;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every value other than 0 falls to HistoryRow, so a type that does not match the captured
        // objects fails with a ClassCastException on the casts.
        switch (this.$type) {
            case 0:
                // Bit 0 of the captured flags is forced on before they pass through updateChangedFlags as the
                // last argument.
                BannerTabsKtKt.BannerTabRow((BannerModel) this.$preselected, (Function1) this.easyRecyclerView, (Modifier) this.$tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), 0);
                return Unit.INSTANCE;
            default:
                // HistoryRow takes no trailing default-mask argument, unlike the final 0 passed to
                // BannerTabRow.
                HistoryComposablesKt.HistoryRow((HistoryItem) this.$preselected, (Function2) this.easyRecyclerView, (Function2) this.$tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
