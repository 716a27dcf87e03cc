package ralbenia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compat2.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import measure.MeasurePolicy;

/**
 * Holds every argument of RalbeNiaScreen.ralbeNia so that call can be made later, once
 * invoke supplies the Composer. The second invoke argument must be a Number. Its value is unboxed
 * and then ignored.
 */
public final class ContentLambda implements Function2 {
    public final Alignment.a_2 alignment;
    public final androidx.compose.foundation.layout.c_2.m_2 arrangement;
    public final Function3 content;
    public final int changed;
    public final long color;
    public final ColorScheme colorScheme;
    public final boolean enabled;
    public final String label;
    public final MeasurePolicy measurePolicy;
    public final Function0 onClick;
    public final Modifier modifier;

    public ContentLambda(Modifier modifier, long color, ColorScheme colorScheme, Alignment.a_2 alignment, androidx.compose.foundation.layout.c_2.m_2 arrangement, MeasurePolicy measurePolicy, String label, boolean enabled, Function0 onClick, Function3 content, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.colorScheme = colorScheme;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.measurePolicy = measurePolicy;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on come from the captured changed value with bit 0 forced on, then run
        // through RecomposeScopeImplKt.updateChangedFlags. For example, 4 becomes 5 before spreading.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final Modifier modifier = this.modifier;
        long color = this.color;
        ColorScheme colorScheme = this.colorScheme;
        Alignment.a_2 alignment = this.alignment;
        androidx.compose.foundation.layout.c_2.m_2 arrangement = this.arrangement;
        MeasurePolicy measurePolicy = this.measurePolicy;
        String label = this.label;
        boolean enabled = this.enabled;
        final Function0 onClick = this.onClick;
        final Function3 content = this.content;
        RalbeNiaScreen.ralbeNia(modifier, color, colorScheme, alignment, arrangement, measurePolicy, label, enabled, onClick, content, composer, changedFlags);
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
