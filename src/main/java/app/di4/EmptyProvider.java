/*
 * Both the case for 0 and the default return Unit, so classId has no effect and every invocation
 * yields Unit with no other work.
 */
package app.di4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyProvider implements Function0 {
    public final int classId;

    public EmptyProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
