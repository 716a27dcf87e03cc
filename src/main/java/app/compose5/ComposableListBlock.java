/*
 * Replays one placeIndicator call on the stored TabIndicator with the saved index, item and option
 * lists and duration, using the Composer passed as the first argument. Unlike ComposableFieldBlock
 * it carries no default flags, only changed flags, which get the same bit-0 treatment; the second
 * argument is ignored.
 */
package app.compose5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableListBlock implements Function2 {
    public final TabIndicator state;
    public final int index;
    public final List items;
    public final List options;
    public final long duration;
    public final int changedFlags;

    public ComposableListBlock(TabIndicator state, int index, List items, List options, long duration, int changedFlags) {
        this.state = state;
        this.index = index;
        this.items = items;
        this.options = options;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        List options = this.options;

        long duration = this.duration;
        state.placeIndicator(index, items, options, duration, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
