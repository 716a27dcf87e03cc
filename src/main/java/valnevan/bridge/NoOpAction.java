/*
 * Zero-argument Kotlin function that does nothing and returns Unit on each call.
 */
package valnevan.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
