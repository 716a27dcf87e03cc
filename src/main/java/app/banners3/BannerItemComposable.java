/*
 * Captures the arguments of one BannerComposables.BannerContent call and replays that call each
 * time it is invoked with a Composer and an int, returning Unit. Every field is final and set once
 * in the constructor, so each replay passes the same item, height, modifier, enabled flag, click
 * handler and flag word.
 */
package app.banners3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.banners.domain.models.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerItemComposable implements Function2 {
    public final BannerItem $item;
    public final float $heightDp;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;

    public BannerItemComposable(BannerItem item, float heightDp, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.$item = item;
        this.$heightDp = heightDp;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a null or non-Integer second argument,
        // throws here. Otherwise the second argument's value is dropped, so only the stored
        // $$changed reaches the callee.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the stored flags is always set before updateChangedFlags. The composer goes
        // right before the flags.
        BannerComposables.BannerContent(this.$item, this.$heightDp, this.$modifier, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
