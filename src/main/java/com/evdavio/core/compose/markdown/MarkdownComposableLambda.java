/*
 * Stored call to MarkdownText: the constructor saves the text, modifier, theme, color, font size
 * and a change mask. invoke, given a Composer and an Integer, replays the call with the saved
 * values and returns Unit.
 */
package com.evdavio.core.compose.markdown;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkdownComposableLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final AppTheme theme;
    public final long color;
    public final long fontSize;
    public final int changed;

    public MarkdownComposableLambda(String text, Modifier modifier, AppTheme theme, long color, long fontSize, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.theme = theme;
        this.color = color;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the saved mask and passes it through the runtime's updateChangedFlags; for
        // example, a saved 6 becomes 7 before that call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        long fontSize = this.fontSize;
        MarkdownComposeKt.MarkdownText(this.text, this.modifier, this.theme, color, fontSize, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
