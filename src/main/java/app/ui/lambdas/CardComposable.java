/*
 * Captures the arguments of one BackTopAppBar call and replays them from invoke whenever Compose
 * restarts this scope. invoke casts the composer and unboxes its Integer argument without using
 * it. It ORs bit 0 into flags and passes the result through updateChangedFlags, while changedBits
 * reaches BackTopAppBar unchanged. Fields are final, so every replay sends the same title, colors,
 * radius, content and click handler.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda: re-invokes BackTopAppBar with the captured arguments when its scope recomposes.
public final class CardComposable implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final float cornerRadius;
    public final Function3 content;
    public final Function0 onClick;
    public final int flags;
    public final int changedBits;

    public CardComposable(
            final String title,
            final Modifier modifier,
            final long startColor,
            final long endColor,
            final float cornerRadius,
            final Function3 content,
            final Function0 onClick,
            final int flags,
            final int changedBits) {
        this.title = title;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(final Object composerArg, final Object version) {
        Composer composer = (Composer) composerArg;
        ((Integer) version).intValue();

        // Example: flags 4 becomes 5 before updateChangedFlags. Flags that already have bit 0 set,
        // such as 5, stay as they are.
        int combinedFlags = this.flags | 1;
        int composerFlags = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        int changedFlags = this.changedBits;

        // startColor and endColor are both long, so swapping them would still compile. This
        // argument order must match BackTopAppBar's parameter list, with the composer placed
        // before the two flag ints.
        BackTopAppBarKt.BackTopAppBar(
                this.title,
                this.modifier,
                this.startColor,
                this.endColor,
                this.cornerRadius,
                this.content,
                this.onClick,
                composer,
                composerFlags,
                changedFlags);

        return Unit.INSTANCE;
    }
}
