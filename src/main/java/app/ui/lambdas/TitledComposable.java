/*
 * Keeps the modifier, title, padding and two flag ints of one SectionCard call, and reruns that
 * call from invoke when Compose restarts the scope. invoke unboxes its Integer argument without
 * using it. It passes flags with bit 0 set through updateChangedFlags and forwards changedBits
 * unchanged.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import W0.b0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes SectionCard with the captured arguments when its scope recomposes.
public final class TitledComposable implements Function2 {

    public final Modifier modifier;
    public final b0_2 title;
    public final M0.a_2 padding;
    public final int flags;
    public final int changedBits;

    public TitledComposable(
            final Modifier modifier,
            final b0_2 title,
            final M0.a_2 padding,
            final int flags,
            final int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.padding = padding;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(final Object composerArg, final Object index) {
        Composer composer = (Composer) composerArg;
        ((Integer) index).intValue();

        // Example: flags 2 becomes 3 here, while an already odd value such as 3 is unchanged by
        // the OR.
        int combinedFlags = this.flags | 1;
        int value1 = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);
        M0.a_2 composableLambda = this.padding;
        int bitsToCompare = this.changedBits;

        // The composer sits between the three content arguments and the two ints. Both ints are
        // plain int, so keeping them in this order is what separates the updated flags from
        // changedBits.
        SectionCardKt.SectionCard(
                this.modifier,
                this.title,
                composableLambda,
                composer,
                value1,
                bitsToCompare);

        return Unit.INSTANCE;
    }
}
