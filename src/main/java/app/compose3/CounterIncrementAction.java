/*
 * Adds a fixed step to an integer kept in a Compose MutableState each time it is invoked.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementAction implements Function0 {

    public final int increment;
    public final MutableState counter;

    public CounterIncrementAction(MutableState counterState, int increment) {
        this.increment = increment;
        this.counter = counterState;
    }

    @Override
    public final Object invoke() {
        // The state is read as a Number; a value of 3 with increment 2 stores 5.
        counter.setValue(((Number) counter.getValue()).intValue() + increment);
        return Unit.INSTANCE;
    }
}
