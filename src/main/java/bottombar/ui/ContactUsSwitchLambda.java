/*
 * Serves two different calls through one class, chosen by an int tag. Tag 0 recomposes
 * BottomBarWithViewModel. Any other tag delegates to invokeContactUsScreenPreview and returns that
 * call's result.
 */
package bottombar.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.widgets.ThemeSource;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactUsSwitchLambda implements Function2 {
    public final int $$changed;
    public final int $label;
    /**
     * Its runtime type must match $label: a Modifier when $label is 0, otherwise a ThemeSource. A
     * mismatch makes the cast in invoke throw ClassCastException.
     */
    public final Object $modifier;

    public ContactUsSwitchLambda(int changed, int label, Object modifier) {
        this.$label = label;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        // $label selects which composable this lambda restarts
        switch (this.$label) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Only this branch sets the force bit and runs the mask through
                // updateChangedFlags.
                int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomBarComposables.BottomBarWithViewModel((Modifier) this.$modifier, composer, $composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Only the non-zero branch reads the second argument. It passes that value,
                // together with the raw stored mask, to the preview helper.
                flags = ((Integer) flagsArg).intValue();
                return ContactUsScreenKt.invokeContactUsScreenPreview((ThemeSource) this.$modifier, this.$$changed, composer2, flags);
        }
    }
}
