/*
 * Dispatches on a variant number to replay one of three composables with a single captured target:
 * 0 runs RafScreen with a view model, 1 runs LoopingHandler with a pager state, and any other
 * value runs showImage with a Modifier.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.banners3.BannerCarouselKt;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.messages.MessageCarousel;

public final class PagerComposableInvoker implements Function2 {

    // Selects which composable this instance recomposes
    public final int variant;
    public final int flags;
    /**
     * Its runtime type must match the variant chosen at construction; a mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object target;

    /**
     * Argument order is flags, variant, target, so (0, 1, state) builds a LoopingHandler replay.
     */
    public PagerComposableInvoker(int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch(this.variant) {
            case 0: RafScreenKt.RafScreen((RafScreenViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 1: BannerCarouselKt.LoopingHandler((DefaultPagerState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            default: MessageCarousel.showImage((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
        }
    }
}
