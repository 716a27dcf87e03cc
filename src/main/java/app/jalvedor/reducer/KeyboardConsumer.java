package app.jalvedor.reducer;

import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView;

import kotlin.jvm.functions.Function1;

import app.casino.numbers.NumbersCellBinder;
import jalvedor.JalvedorCallback;

import io.reactivex.functions.Consumer;

/**
 * Routes values by kind: 0 to JalvedorRefreshTracker, 1 to JalvedorCallback, any other kind to
 * NumbersCellBinder. The function must match its kind, or the cast throws.
 */
public final class KeyboardConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public KeyboardConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    public final void accept(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                ((JalvedorRefreshTracker) function1).invoke(obj);
                return;
            case 1:
                int i = NumericKeyboardView.STATE;
                ((JalvedorCallback) function1).invoke(obj);
                return;
            default:
                ((NumbersCellBinder) function1).invoke(obj);
                return;
        }
    }
}
