/*
 * Replays a BannerComposables.LayoutABanner call, passing the three captured strings, the enabled
 * flag, the modifier and the click handler along with the Composer supplied to invoke. It differs
 * from BannerTextComposable only in carrying a boolean where that class carries a height, and in
 * the callee it calls.
 */
package app.banners3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerToggleComposable implements Function2 {
    public final String $title;
    public final String $description;
    public final String $buttonText;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $$changed;

    public BannerToggleComposable(String title, String description, String buttonText, boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.$title = title;
        this.$description = description;
        this.$buttonText = buttonText;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming int is unboxed only to be dropped, so the forwarded flags always come from
        // $$changed as stored. A null there throws before LayoutABanner runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of $$changed is always set before updateChangedFlags. The composer follows the
        // click handler.
        BannerComposables.LayoutABanner(this.$title, this.$description, this.$buttonText, this.$enabled, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
