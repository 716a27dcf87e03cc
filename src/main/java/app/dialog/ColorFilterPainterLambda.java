/*
 * Captures the arguments of DialogComponents.IconDialogContent, with two changed masks and a
 * defaults mask, so that invoke can repeat the call unchanged. invoke casts its first argument to
 * the Composer, prepares the two changed masks and forwards the fields plus all three masks in the
 * constructor's order.
 */
package app.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import image.DialogImage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts IconDialogContent with the captured arguments. */
public final class ColorFilterPainterLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * Defaults mask, passed last and left as stored. Unlike the changed masks, it never goes
     * through updateChangedFlags.
     */
    public final int $$default;
    /**
     * Holds the DialogImage argument, passed third.
     */
    public final DialogImage $ColorFilter;
    public final String $action;
    /**
     * Holds the ColorFilter argument, passed fifth.
     */
    public final ColorFilter $actionColor;
    public final String $actionComp;
    public final String $desc;
    public final Function0 $icon;
    public final String $leading;
    public final Function0 $modifier;
    public final String $style;
    public final String $supportingText;
    public final String $w;

    /**
     * The image parameter is stored in $ColorFilter and actionColor in $actionColor. Both keep
     * their positions when forwarded.
     */
    public ColorFilterPainterLambda(String action, String actionComp, DialogImage image, String style, ColorFilter actionColor, String supportingText, String w, Function0 icon, Function0 modifier, String desc, String leading, int changed, int changed1, int defaults) {
        $action = action;
        $actionComp = actionComp;
        $ColorFilter = image;
        $style = style;
        $actionColor = actionColor;
        $supportingText = supportingText;
        $w = w;
        $icon = icon;
        $modifier = modifier;
        $desc = desc;
        $leading = leading;
        $$changed = changed;
        $$changed1 = changed1;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Setting bit 0 forces IconDialogContent to run. For example, a stored 2 becomes 3 before
        // updateChangedFlags.
        int $composer = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int $composer2 = RecomposeScopeImplKt.updateChangedFlags($$changed1);
        DialogComponents.IconDialogContent($action, $actionComp, $ColorFilter, $style, $actionColor, $supportingText, $w, $icon, $modifier, $desc, $leading, composer, $composer, $composer2, $$default);
        return Unit.INSTANCE;
    }
}
