/*
 * Holds the arguments of one coil.compose.d_2.b call, including a PainterStateListener and an
 * M0.a_2 content value, and reissues that call with the Composer given to invoke, returning Unit.
 * It stores two flag words, and each one passes through updateChangedFlags before the call.
 */
package app.image;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PainterImageComposable implements Function2 {
    public final ImageModel $model;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Function1 $transform;
    public final PainterStateListener $onState;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final int $filterQuality;
    public final boolean $clipToBounds;
    public final M0.a_2 $content;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The parameter order equals the d_2.b argument order up to content, after which the Composer
     * and both converted words follow. onState is typed PainterStateListener here, where
     * AsyncImageComposable accepts any Function1.
     */
    public PainterImageComposable(ImageModel model, String contentDescription, Modifier modifier, Function1 transform, PainterStateListener onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, M0.a_2 content, int changed, int changed1) {
        this.$model = model;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$transform = transform;
        this.$onState = onState;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$filterQuality = filterQuality;
        this.$clipToBounds = clipToBounds;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null or non-Integer second argument throws at the unboxing below. Otherwise its value
        // is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only $$changed has bit 0 forced on before conversion, while $$changed1 is converted as
        // stored, the same as in AsyncImageComposable.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        ImageModel imageModel = this.$model;
        M0.a_2 content = this.$content;
        // content is the last of the captured values and comes just before the Composer.
        coil.compose.d_2.b(imageModel, this.$contentDescription, this.$modifier, this.$transform, this.$onState, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$filterQuality, this.$clipToBounds, content, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
