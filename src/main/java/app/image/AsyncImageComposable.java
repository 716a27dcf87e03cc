/*
 * Captures all arguments of one coil.compose.a_2.a call, eleven values plus two flag words, and
 * repeats that call with the Composer passed to invoke, returning Unit. The two flag words are
 * converted separately before the call. The callee receives the Composer after clipToBounds and
 * before both converted words.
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

public final class AsyncImageComposable implements Function2 {
    public final ImageModel $model;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Function1 $transform;
    public final Function1 $onState;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final int $filterQuality;
    public final boolean $clipToBounds;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Each parameter maps one-to-one to the field of the same name, in the order the a call uses
     * apart from the Composer. Adding a parameter means updating the constructor, the field and
     * the call together.
     */
    public AsyncImageComposable(ImageModel model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changed, int changed1) {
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
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer; its value is read and then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets its lowest bit set before updateChangedFlags. $$changed1 is passed
        // through updateChangedFlags without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument position matters here: filterQuality is an int placed next to the int flag
        // words, so a misplaced value would still compile.
        coil.compose.a_2.a(this.$model, this.$contentDescription, this.$modifier, this.$transform, this.$onState, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$filterQuality, this.$clipToBounds, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
