/*
 * Stores the list, item-click callback, modifier, enabled flag and flag word for a
 * PictureSliderKt.bannerSlider call, reissues that call on each invoke with the supplied Composer,
 * then returns Unit. Its fields and body match BannerListComposable field for field, so a change
 * to the bannerSlider signature has to be made in both classes.
 */
package app.banners3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.banners.ui.composable.PictureSliderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerListComposableAlt implements Function2 {
    public final List $items;
    public final Function1 $onItemClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;

    public BannerListComposableAlt(List items, Function1 onItemClick, Modifier modifier, boolean enabled, int changed) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxing the Integer argument throws on null, and its value never reaches bannerSlider.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on $$changed before updateChangedFlags, and the composer comes just before
        // the flags.
        PictureSliderKt.bannerSlider(this.$items, this.$onItemClick, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
