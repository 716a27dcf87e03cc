/*
 * No-argument action over a MutableState holding a Boolean: kind 0 flips the stored value and
 * every other kind sets it to true, each returning Unit.
 */
package valnevan.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class BooleanStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Toggles the stored flag
                    MutableState state = this.state;
                    // Unboxing throws NullPointerException if the state holds null, and
                    // ClassCastException if it holds a non-Boolean.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Repeated calls with kinds such as 1 or -3 keep setting true, even when it is
                    // already true.
                    this.state.setValue(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
