/*
 * Captures the arguments of a MarkdownProvider call so it can be replayed later as a two-argument
 * function: invoke takes a Composer as its first argument, ignores the second, and calls
 * MarkdownProvider.MarkdownProvider with the stored values and that composer, returning Unit.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;

import colors.AppColorScheme;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final BrushPalette brushPalette;
    public final SpacingProvider spacingProvider;
    public final MarkdownColors markdownColors;
    public final MarkdownShapes markdownShapes;
    public final AppColorScheme colorScheme;
    public final AppTheme appTheme;
    public final M0.a_2 content;
    public final int changed;
    public final int defaults;

    public ScreenContentInvoker(
            BrushPalette navigator,
            SpacingProvider viewModel,
            MarkdownColors state,
            MarkdownShapes presenter2,
            AppColorScheme callbacks,
            AppTheme offlineViewModel,
            M0.a_2 uiServices,
            int argNum,
            int spec
    ) {
        // Arguments are stored strictly by position; the parameter names do not match the fields
        // they fill, so callers must follow the field order.
        this.brushPalette = navigator;
        this.spacingProvider = viewModel;
        this.markdownColors = state;
        this.markdownShapes = presenter2;
        this.colorScheme = callbacks;
        this.appTheme = offlineViewModel;
        this.content = uiServices;
        this.changed = argNum;
        this.defaults = spec;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored changed bits get bit 0 set before updateChangedFlags, so a value of 4 is
        // passed on as 5; defaults goes through unchanged.
        MarkdownProvider.MarkdownProvider(
                brushPalette,
                spacingProvider,
                markdownColors,
                markdownShapes,
                colorScheme,
                appTheme,
                content,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults
        );
        return Unit.INSTANCE;
    }
}
