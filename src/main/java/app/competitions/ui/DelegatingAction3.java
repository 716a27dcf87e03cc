/*
 * Wraps a zero-argument Kotlin function and runs it once for each invoke, returning Unit as Kotlin
 * expects.
 */
package app.competitions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction3 implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction3(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Whether kind is 0, 1 or any other value, the same single call to action is made, so the
        // stored kind has no effect on behaviour.
        switch (kind) {
            case 0: {
                (this.action).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                (this.action).invoke();
                return Unit.INSTANCE;
            }
            default: {
                (this.action).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
