/*
 * Stores a Modifier and a Shimmer and calls RafUiComponents.shimmerPlaceholder with them on each
 * invoke. The changed bits get bit 0 set and go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierItemLambda implements Function2 {
    public final Modifier modifier;
    public final Shimmer state;
    public final int changed;

    /**
     * The parameters come in the order changed, shimmer, modifier, while invoke passes modifier
     * first and then the shimmer.
     */
    public ModifierItemLambda(int i, Shimmer composeState, Modifier modifier) {
        this.modifier = modifier;
        this.state = composeState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, which rejects null. Its value plays no part here.
        RafUiComponents.shimmerPlaceholder(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
