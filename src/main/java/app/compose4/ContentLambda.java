package app.compose4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.jalvedor.model.JalveDorRenbeLorHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final JalveDorRenbeLorHeader content;
    public final Modifier modifier;
    public final int flags;

    public ContentLambda(JalveDorRenbeLorHeader content, Modifier modifier, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest flag bit is always forced on before RecomposeScopeImplKt.updateChangedFlags. The Integer
        // argument is only null-checked: getClass throws NullPointerException on null, and its
        // value is otherwise unused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentComposables.renderHeader(content, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
