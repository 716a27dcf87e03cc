/*
 * Holds a ScreenState, a title, a Function0, a Function1, a modifier and changed flags, and
 * renders SignUpFormKt.FormSection with them when invoke is given a Composer. The Integer argument
 * is unboxed and otherwise unused.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.signup.model.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierActionWrapper implements Function2
{
    public final ScreenState screenState;
    public final String title;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The parameters action and callback are stored as onAction and onChange.
     */
    public ModifierActionWrapper(ScreenState screenState, String title, Function0 action, Function1 callback, Modifier modifier, int changedFlags)
    {
        this.screenState = screenState;
        this.title = title;
        this.onAction = action;
        this.onChange = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so 2 goes in as 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Three fields are copied to locals, while title and onAction are read directly; both
        // forms pass the same values.
        ScreenState screenState = this.screenState;
        Function1 onChange = this.onChange;
        Modifier modifier = this.modifier;

        // FormSection gets the Composer and the adjusted flags last.
        SignUpFormKt.FormSection(screenState, title, onAction, onChange, modifier, composer1, changed);

        return Unit.INSTANCE;
    }
}
