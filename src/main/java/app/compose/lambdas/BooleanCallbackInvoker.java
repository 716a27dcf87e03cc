/*
 * Turns a one-argument callback into a no-argument one by fixing its argument: each invoke passes
 * the stored boolean, boxed, to the wrapped function and returns Unit.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function0<Unit> {
    public final Function1 contentColor$delegate;
    public final boolean indication;

    public BooleanCallbackInvoker(boolean z, Function1 function1) {
        this.contentColor$delegate = function1;
        this.indication = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Boolean bool = this.indication;
        this.contentColor$delegate.invoke(bool);
        return Unit.INSTANCE;
    }
}
