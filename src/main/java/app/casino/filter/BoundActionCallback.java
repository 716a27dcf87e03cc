/*
 * Turns a one-argument function into a no-argument callback by fixing its argument. Each invoke
 * passes the stored FilterGroupState to action, discards whatever action returns, and returns
 * Unit.
 */
package app.casino.filter;

import app.casino.di.FilterGroupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundActionCallback implements Function0 {
    public final Function1 action;
    public final FilterGroupState argument;

    public BoundActionCallback(Function1 action, FilterGroupState argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        action.invoke(argument);
        return Unit.INSTANCE;
    }
}
