/*
 * Turns a Function1 callback into a Function0 click handler that hands the row's transaction id to
 * the callback on each invoke.
 */
package app.cashier.ui2;

import app.cashier.options.CancellableWithdrawalsRowItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackAction implements Function0 {
    public final Function1 callback;
    public final CancellableWithdrawalsRowItemModel item;

    public ClickCallbackAction(Function1 callback, CancellableWithdrawalsRowItemModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The id is read from the row model at invoke time, not at construction.
        String id = this.item.getTransactionId();
        this.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
