/*
 * Captures one BannerCarouselKt.BannerCarousel call, with its list, banner height, auto-scroll
 * flag, page-change callback and two flag words, and replays it with the Composer passed to
 * invoke, returning Unit.
 */
package app.banners3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerSliderComposable implements Function2 {
    public final List $items;
    public final float $bannerHeightDp;
    public final boolean $autoScroll;
    public final Function1 $onPageChanged;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor takes height, changed and defaults first, then items, callback and
     * autoScroll, which is neither the field order nor the BannerCarousel order. Changed and
     * defaults are both int, so swapping them at a call site still compiles.
     */
    public BannerSliderComposable(float bannerHeightDp, int changed, int defaults, List items, Function1 onPageChanged, boolean autoScroll) {
        this.$items = items;
        this.$bannerHeightDp = bannerHeightDp;
        this.$autoScroll = autoScroll;
        this.$onPageChanged = onPageChanged;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null or non-Integer second argument throws on this cast or the unboxing that follows.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // $$changed gets its lowest bit set and goes through updateChangedFlags, while $$default is passed
        // exactly as stored.
        BannerCarouselKt.BannerCarousel(this.$items, this.$bannerHeightDp, this.$autoScroll, this.$onPageChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
