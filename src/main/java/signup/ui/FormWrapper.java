/*
 * Keeps a FormField with its label and supportingText slots, four callbacks and changed flags, and
 * renders SignUpFormKt.FormItem when invoke is handed a Composer. The Integer argument of invoke
 * is unboxed and unused.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import app.signup.model.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormWrapper implements Function2
{
    public final FormField field;
    /**
     * label and supportingText are themselves Function2 values, passed to FormItem without being
     * called.
     */
    public final Function2 label;
    public final Function2 supportingText;
    /**
     * onFocusLost is passed straight from its field, while the other four callbacks are first
     * copied to locals; both routes pass the same references.
     */
    public final Function0 onFocusLost;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function0 onClearClick;
    public final Function1 onTrailingClick;
    public final int changedFlags;

    public FormWrapper(FormField field, Function2 label, Function2 supportingText, Function0 onFocusLost, Function1 onValueChange, Function1 onFocusChange, Function0 onClearClick, Function1 onTrailingClick, int changedFlags)
    {
        this.field = field;
        this.label = label;
        this.supportingText = supportingText;
        this.onFocusLost = onFocusLost;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onClearClick = onClearClick;
        this.onTrailingClick = onTrailingClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 0 goes in as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onValueChange = this.onValueChange;
        Function1 onFocusChange = this.onFocusChange;
        Function0 onClearClick = this.onClearClick;
        Function1 onTrailingClick = this.onTrailingClick;

        // The eight stored values go in field order, followed by the Composer and the adjusted
        // flags.
        SignUpFormKt.FormItem(field, label, supportingText, onFocusLost, onValueChange, onFocusChange, onClearClick, onTrailingClick, composer1, changed);

        return Unit.INSTANCE;
    }
}
