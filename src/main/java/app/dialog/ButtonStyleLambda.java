/*
 * Captures the thirteen BvDialog arguments and two changed masks so that invoke can run
 * DialogComponents.BvDialog again with the same values. invoke casts its first argument to the
 * Composer and prepares both masks through updateChangedFlags. It then forwards the fields in the
 * constructor's order and returns Unit. The local variables only rename fields, so every value
 * reaches BvDialog unchanged.
 */
package app.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;

import content.ErrorContent;

import style.DialogStyle;

import app.ui.button2.FilledButtonColors;
import app.ui.button2.OutlinedButtonColors;

import lambdas.ContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restarts BvDialog with the captured arguments. */
public final class ButtonStyleLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * $Shape, $action and $buttons are the three long arguments, passed second, third and fourth.
     */
    public final long $Shape;
    public final long $action;
    public final Function0 $actionProvider;
    public final long $buttons;
    public final String $desc;
    public final ContentLambda $icon;
    public final ErrorContent $style;
    public final float $text;
    public final FilledButtonColors $title;
    public final OutlinedButtonColors $w;
    public final DialogProperties $listener;
    /**
     * $text and $scale are the two float arguments, passed seventh and eighth.
     */
    public final float $scale;
    public final DialogStyle $secondary;

    /**
     * The constructor's order matches BvDialog's parameter order, so a change to BvDialog's
     * signature must be made here and in invoke together.
     */
    public ButtonStyleLambda(ErrorContent style, long shape, long action, long buttons, FilledButtonColors title, OutlinedButtonColors w, float text, float scale, DialogStyle secondary, Function0 actionProvider, DialogProperties listener, String desc, ContentLambda icon, int changed, int changed1) {
        $style = style;
        $Shape = shape;
        $action = action;
        $buttons = buttons;
        $title = title;
        $w = w;
        $text = text;
        $scale = scale;
        $secondary = secondary;
        $actionProvider = actionProvider;
        $listener = listener;
        $desc = desc;
        $icon = icon;
        $$changed = changed;
        $$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // OR-ing 1 sets the force bit, so BvDialog runs rather than skips. For example, a stored 4
        // becomes 5 before updateChangedFlags.
        int $composer = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The second mask goes through updateChangedFlags as well, but it gets no force bit,
        // because only the first mask carries it.
        int $composer2 = RecomposeScopeImplKt.updateChangedFlags($$changed1);
        ErrorContent errorContent = $style;
        float $value = $text;

        FilledButtonColors $text_0 = $title;

        OutlinedButtonColors $text_1 = $w;

        String $text_2 = $desc;
        ContentLambda $text_3 = $icon;
        DialogComponents.BvDialog(errorContent, $Shape, $action, $buttons, $text_0, $text_1, $value, $scale, $secondary, $actionProvider, $listener, $text_2, $text_3, composer, $composer, $composer2);
        return Unit.INSTANCE;
    }
}
