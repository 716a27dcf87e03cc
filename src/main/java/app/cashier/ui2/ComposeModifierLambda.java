/*
 * Replays one of two composables for the Compose runtime: GPayScreens.GPayListOrEmpty for kind 0
 * and CodeBackgroundGradient.Background for any other kind. The modifier and content fields are
 * cast per branch, and in kind 0 modifier actually holds the List while content is cast to
 * Function1.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.content2.CodeBackgroundGradient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import M0.a_2;
import Ru.g_2;

/**
 * LAMBDA: Compose content wrapper
 */
public final class ComposeModifierLambda implements Function2 {
    public final int kind;
    public final int changedBits;
    public final Object modifier;
    /**
     * Declared as g_2, yet read as Function1 in kind 0 and as a_2 otherwise; the stored object
     * must be castable to whichever type the chosen kind needs.
     */
    public final g_2 content;

    public ComposeModifierLambda(Object modifier, g_2 content, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer capturedComposer = (Composer) composer;
        Integer changedInt = (Integer) changed;
        switch (kind) {
            case 0:
                changedInt.intValue();
                // Captured bits gain bit 0 before updateChangedFlags, so 12 becomes 13.
                int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GPayScreens.GPayListOrEmpty((List) this.modifier, (Function1) this.content, capturedComposer, bits);
                return Unit.INSTANCE;
            default:
                changedInt.intValue();
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                a_2 content = (a_2) this.content;
                CodeBackgroundGradient.Background((Modifier) this.modifier, content, capturedComposer, bits2);
                return Unit.INSTANCE;
        }
    }
}
