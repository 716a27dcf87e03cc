package app.compose.icons;

import app.callbacks.ByteUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int flags;

    public IconComposable(int i) {
        this.flags = i;
    }

    /**
     * The Integer argument is ignored. flags, with bit 0 forced on, goes through spreadBits before
     * SportNavHost is called.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SportNavigationKt.SportNavHost(composer, ByteUtils.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
