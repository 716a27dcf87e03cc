package app.compose.icons;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int flags;

    public IconComposable(int i) {
        this.flags = i;
    }

    /**
     * The Integer argument is ignored. flags, with bit 0 forced on, goes through updateChangedFlags before
     * SportNavHost is called.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SportNavigationKt.SportNavHost(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
