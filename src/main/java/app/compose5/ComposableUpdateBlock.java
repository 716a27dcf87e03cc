/*
 * Re-runs ScrollableTabRow with the index, size, modifier, colours, elevation, content and
 * ComposableLambda captured at construction, passing the Composer from the first argument. As the
 * replay block for that call, its stored fields are passed in ScrollableTabRow's parameter order;
 * invoke returns Unit.INSTANCE and never reads its second argument.
 */
package app.compose5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateBlock implements Function2 {
    public final int index;
    public final int size;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final float elevation;
    public final Function2 content;
    public final app.runtime.ComposableLambda state;
    public final int changedFlags;

    public ComposableUpdateBlock(int index, int size, Modifier modifier, long color, long backgroundColor, float elevation, Function2 content, app.runtime.ComposableLambda state, int changedFlags) {
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before updateChangedFlags, so the callee always sees it set whatever
        // changedFlags held.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        app.runtime.ComposableLambda state = this.state;

        // Only changed flags are passed; this ScrollableTabRow call takes no separate
        // default-flags argument.
        ScrollableTabRowKt.ScrollableTabRow(index, size, modifier, color, backgroundColor, elevation, content, state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
