package app.compose.content4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import images.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final ImageSource source;
    public final long value;
    public final int flags;

    public ImageComposable(ImageSource imageSource, long j, int i) {
        this.source = imageSource;
        this.value = j;
        this.flags = i;
    }

    /**
     * The second argument is unboxed but otherwise ignored. flags, with its lowest bit forced on,
     * goes through updateChangedFlags before rendering.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TintedImagesOverlay.render(this.source, this.value, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
