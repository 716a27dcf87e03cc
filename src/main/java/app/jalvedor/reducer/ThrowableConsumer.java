/*
 * Consumer whose kinds 0 to 2 pass the value to an ActionCallback target. Any other kind treats
 * the value as a Throwable, logs it, and sets the view model's pageSelections to a fixed int
 * constant.
 */
package app.jalvedor.reducer;

import app.callbacks5.ActionCallback;

import io.reactivex.functions.Consumer;

import app.core.factory.Logger2;

import app.chart.model.MyTransactionsViewModel;

public final class ThrowableConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ThrowableConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 1:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 2:
                ((ActionCallback) this.target).invoke(obj);
                return;
            default:
                // Only this branch needs a Throwable; any other value makes the cast throw.
                Throwable th = (Throwable) obj;
                Logger2.logger.e(th);
                ((MyTransactionsViewModel) this.target).pageSelections.setValue(2132083392);
                return;
        }
    }
}
