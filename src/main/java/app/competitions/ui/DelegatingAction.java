/*
 * Wraps another zero-argument Kotlin function so that each call to invoke runs it once and returns
 * Unit. The stored kind picks a branch, but both branches make the same call.
 */
package app.competitions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action is not rejected when the object is built, so either branch then throws
        // NullPointerException.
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
