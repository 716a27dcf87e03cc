/*
 * Consumer that forwards each emitted value to one Function1, cast according to kind. Kinds 0, 2,
 * 3 and 4 expect a LambdaDispatcher, kind 1 a ViewActionDispatcher, kind 5 a SowEventHandler, and
 * any other kind a BoundCallbackReference.
 */
package app.jalvedor.reducer;

import app.clicks.LambdaDispatcher;
import app.callbacks5.ViewActionDispatcher;
import app.velderio.selection.BoundCallbackReference;

import com.evdavio.feature.sow.ui.SowEventHandler;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class MultiTypeConsumer implements Consumer {
    public final int kind;
    /**
     * The cast happens in accept, not in the constructor, so a mismatch between kind and function
     * only throws ClassCastException once a value arrives.
     */
    public final Function1 function;

    public MultiTypeConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LambdaDispatcher) this.function).invoke(obj);
                return;
            case 1:
                ((ViewActionDispatcher) this.function).invoke(obj);
                return;
            case 2:
                ((LambdaDispatcher) this.function).invoke(obj);
                return;
            case 3:
                ((LambdaDispatcher) this.function).invoke(obj);
                return;
            case 4:
                ((LambdaDispatcher) this.function).invoke(obj);
                return;
            case 5:
                ((SowEventHandler) this.function).invoke(obj);
                return;
            // Negative kinds land here as well.
            default:
                ((BoundCallbackReference) this.function).invoke(obj);
                return;
        }
    }
}
