/*
 * Restart lambda for an IconTextButton call: it keeps the call's title, subtitle, modifier,
 * enabled flag, painter, click callback and flags, and when invoked with a Composer calls
 * IconTextButton again with the same values. Only the first invoke argument is used, as the
 * Composer; the second is not read. The call always returns Unit.
 */
package com.evdavio.feature.sow.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SowComposable implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final Function0 $onClick;
    public final Painter $state;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;

    /**
     * Parameters are stored in the same order IconTextButton takes them, which the call in invoke
     * keeps.
     */
    public SowComposable(String title, String subtitle, Modifier modifier, boolean enabled, Painter state, Function0 onClick, int flags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$state = state;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags turns them into
        // the changed mask for the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // Arguments keep IconTextButton's parameter order, with the Composer and the derived
        // changed mask last.
        IconTextButtonKt.IconTextButton(this.$title, this.$subtitle, this.$modifier, this.$enabled, this.$state, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
