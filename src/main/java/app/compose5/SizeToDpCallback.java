/*
 * Receives a measured IntSize, passes its width to state.density.x, and stores the float result,
 * wrapped as a Dp, at this callback's index in state.tabWidths.
 */
package app.compose5;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeToDpCallback implements Function1 {
    public final TabScopeImpl state;
    public final int index;

    public SizeToDpCallback(TabScopeImpl state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        IntSize size = (IntSize) o;

        TabScopeImpl state = this.state;
        // The width is stored in the upper 32 bits of the packed size.
        float density = state.density.x((int) (size.a >> 32));
        Dp dp = new Dp(density);
        state.tabWidths.set(index, dp);
        return Unit.INSTANCE;
    }
}
