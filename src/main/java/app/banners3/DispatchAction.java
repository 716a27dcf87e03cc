/*
 * Wraps a no-argument action so that calling invoke runs it once and returns Unit.
 */
package app.banners3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int $variant;
    public final Function0 $action;

    /**
     * Nothing checks $variant, so any int is accepted, and a null action makes invoke throw.
     */
    public DispatchAction(int variant, Function0 action) {
        this.$variant = variant;
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant runs the same action.
        switch (this.$variant) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
