/*
 * Records the arguments of one coil.compose.d_2.c call, including a b1.d_2 painter, and re-runs
 * the call on each invoke with the supplied Composer, returning Unit. Unlike AsyncImageComposable
 * it carries a single flag word, so it makes only one updateChangedFlags call.
 */
package app.image;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final ImageSource $source;
    public final Modifier $modifier;
    public final b1.d_2 $painter;
    public final String $contentDescription;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final boolean $clipToBounds;
    public final int $$changed;

    /**
     * Parameters arrive in the order the d_2.c call takes them, and the Composer and converted
     * flags are added at the end. The fields are final, so the same painter instance is passed on
     * every replay.
     */
    public ImageComposable(ImageSource source, Modifier modifier, b1.d_2 painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changed) {
        this.$source = source;
        this.$modifier = modifier;
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$clipToBounds = clipToBounds;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is always set on the stored flags before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // colorFilter and clipToBounds are copied to locals before the call. Reading the final
        // fields directly would pass the same values.
        ColorFilter colorFilter = this.$colorFilter;
        boolean clipToBounds = this.$clipToBounds;
        coil.compose.d_2.c(this.$source, this.$modifier, this.$painter, this.$contentDescription, this.$alignment, this.$contentScale, this.$alpha, colorFilter, clipToBounds, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
