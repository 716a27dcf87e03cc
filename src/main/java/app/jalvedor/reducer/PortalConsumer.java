package app.jalvedor.reducer;

import com.evdavio.feature.obrevo.ui.viewmodels.RowCheckChangeHandler;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 forwards values to a JalvedorOddsFunction and any other kind to a RowCheckChangeHandler.
 * The function must match, or the cast throws.
 */
public final class PortalConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public PortalConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((JalvedorOddsFunction) this.function).invoke(obj);
                return;
            default:
                ((RowCheckChangeHandler) this.function).invoke((kotlin.Pair) obj);
                return;
        }
    }
}
