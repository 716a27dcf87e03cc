/*
 * Wraps a zero-argument Kotlin function and forwards each invoke to it, returning Unit.
 */
package app.competitions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction4 implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction4(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both the 0 branch and the default branch run the action once, so any kind value gives
        // the same result.
        switch (kind) {
            case 0: {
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
