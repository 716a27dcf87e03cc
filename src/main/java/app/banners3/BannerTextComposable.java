/*
 * Stores a title, description, button text, height, modifier and click handler for
 * BannerComposables.LayoutBBanner and calls it again on each invoke with the given Composer,
 * returning Unit. Nothing is recomputed between calls: the strings and handler captured by the
 * constructor are passed each time, so new text needs a new instance.
 */
package app.banners3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerTextComposable implements Function2 {
    public final String $title;
    public final String $description;
    public final String $buttonText;
    public final float $heightDp;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $$changed;

    public BannerTextComposable(String title, String description, String buttonText, float heightDp, Modifier modifier, Function0 onClick, int changed) {
        this.$title = title;
        this.$description = description;
        this.$buttonText = buttonText;
        this.$heightDp = heightDp;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting the first argument to Composer and unboxing the second throw on a wrong type or
        // a null Integer. The Integer's value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of $$changed is always set before updateChangedFlags. The composer is placed
        // between the click handler and the flags.
        BannerComposables.LayoutBBanner(this.$title, this.$description, this.$buttonText, this.$heightDp, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
