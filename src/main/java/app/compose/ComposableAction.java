/*
 * Wraps one of two composable calls as a Kotlin Function2 that takes a Composer and an Integer, so
 * it can be passed where a composable lambda is expected. The variant picks the target: 0 renders
 * Footer, and any other value shows shimmer placeholders. Both branches set bit 0 of changed and
 * pass it through updateChangedFlags.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.questionnaire.ShimmerPlaceholder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int variant;
    public final int changed;

    public ComposableAction(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                Footer.render(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ShimmerPlaceholder.showShimmerPlaceholders(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
