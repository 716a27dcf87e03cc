/*
 * Stores the text, color and two flag ints of one TitleText call so Compose can rerun it when this
 * scope recomposes. invoke unboxes its Integer argument without using it. It sets bit 0 on flags
 * before calling updateChangedFlags and hands modifierFlags through unchanged.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes TitleText with the captured arguments when its scope recomposes.
public final class ColoredTextComposable implements Function2 {

    public final String text;
    public final Color color;
    public final int flags;
    public final int modifierFlags;

    public ColoredTextComposable(final String text, final Color color, final int flags,
            final int modifierFlags) {
        this.text = text;
        this.color = color;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object composerInt) {
        Composer composer = (Composer) composerArg;
        ((Integer) composerInt).intValue();

        // Example: flags 6 (binary 110) becomes 7 (111) before updateChangedFlags. An odd value is
        // left unchanged by the OR.
        int changedFlags = this.flags | 1;
        int resolvedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        int modifierFlags = this.modifierFlags;

        TitleTextKt.TitleText(
                this.text,
                this.color,
                composer,
                resolvedFlags,
                modifierFlags);

        return Unit.INSTANCE;
    }
}
