package valnevan.bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.valnevan.ui.ValneVanScreenKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of ValneVanButton for composition once invoke supplies a
 * Composer. title and message are both Strings, so swapping them still compiles.
 */
public final class ValneVanFormLambda implements Function2 {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;
    public final int changed;

    public ValneVanFormLambda(String title, String message, boolean enabled, Modifier modifier, MutableInteractionSource interactionSource, Function0 onClick, int changed) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changed is forced on before updateChangedFlags. The Number argument is unboxed and
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ValneVanScreenKt.ValneVanButton(this.title, this.message, this.enabled, this.modifier, this.interactionSource, this.onClick, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
