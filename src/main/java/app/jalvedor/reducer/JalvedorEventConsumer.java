/*
 * Single RxJava Consumer that picks its behaviour by kind. Kind 0 ignores the emitted value and
 * dispatches a new LayoutUtils(0) through the presenter's data provider. The other kinds forward
 * the value to target, cast to the type that kind expects.
 */
package app.jalvedor.reducer;

import app.jalvedor.events.LayoutUtils;
import app.binding4.BindingFunctionAdapter;
import app.binding4.ViewUpdateFunction;
import app.casino.adapter.CallbackDispatcher;

import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter;
import com.evdavio.pgate.data.services.PushGatewayHistoryService;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class JalvedorEventConsumer implements Consumer {
    public final int kind;
    /**
     * Its type depends on kind. A mismatched pair throws ClassCastException on the first accept,
     * not at construction.
     */
    public final Object target;

    public JalvedorEventConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((FullJalvedorPresenter) this.target).jalvedorDataProvider.dispatch(new LayoutUtils(0));
                return;
            case 1:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 2:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 3:
                // Kind 3 hands both the value and the function to PushGatewayHistoryService
                // instead of invoking the function itself.
                PushGatewayHistoryService.applyConsumer(obj, (Function1) this.target);
                return;
            case 4:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 5:
                ((BindingFunctionAdapter) this.target).invoke(obj);
                return;
            // Any kind outside 0 to 5 ends here, so target must then be a ViewUpdateFunction.
            default:
                ((ViewUpdateFunction) this.target).invoke(obj);
                return;
        }
    }
}
