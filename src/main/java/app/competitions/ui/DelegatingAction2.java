/*
 * Wraps a zero-argument Kotlin function and runs it each time invoke is called, returning Unit.
 */
package app.competitions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction2 implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction2(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other value each call the wrapped action exactly once, so kind
        // never changes the outcome. Returning Unit meets the Kotlin Function0 contract.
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
