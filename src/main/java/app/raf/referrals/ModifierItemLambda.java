package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import shimmer.ComposeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierItemLambda implements Function2 {
    public final Modifier modifier;
    public final ComposeState state;
    public final int changed;

    /**
     * The parameter order is changed, state, modifier, which differs from the field order. The int
     * comes first.
     */
    public ModifierItemLambda(int i, ComposeState composeState, Modifier modifier) {
        this.modifier = modifier;
        this.state = composeState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Renders shimmerPlaceholder with bit 0 of changed forced on.
        RafUiComponents.shimmerPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.state, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
