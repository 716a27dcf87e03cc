/*
 * Keeps a full set of InfoDialog arguments and two int masks so that invoke can call InfoDialog
 * again with the same values. The constructor copies each parameter into a final field. invoke
 * casts its first argument to the Composer, sets the force bit on the changed mask and forwards
 * the fields in the constructor's order, returning Unit.
 */
package app.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import image.DialogImage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts InfoDialog with the captured arguments. */
public final class IconButtonLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final String $action;
    public final String $buttons;
    public final String $desc;
    public final DialogProperties $icon;
    public final DialogImage $listener;
    public final Function0 $modifier;
    public final String $scale;
    public final Function0 $style;
    public final Function0 $title;

    /**
     * The parameters arrive in InfoDialog's own order, and invoke keeps that order. The two
     * trailing ints are placed after the Composer when forwarded.
     */
    public IconButtonLambda(String action, String buttons, Function0 title, DialogProperties icon, String desc, String scale, Function0 style, Function0 modifier, DialogImage listener, int changed, int changed1) {
        $action = action;
        $buttons = buttons;
        $title = title;
        $icon = icon;
        $desc = desc;
        $scale = scale;
        $style = style;
        $modifier = modifier;
        $listener = listener;
        $$changed = changed;
        $$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 of the changed mask forces InfoDialog to run rather than skip. For example, a
        // stored 8 becomes 9 before updateChangedFlags.
        int $composer = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        DialogImage painter = $listener;
        // the default-argument mask is passed through unchanged
        int $composer2 = $$changed1;
        InfoDialogKt.InfoDialog($action, $buttons, $title, $icon, $desc, $scale, $style, $modifier, painter, composer, $composer, $composer2);
        return Unit.INSTANCE;
    }
}
