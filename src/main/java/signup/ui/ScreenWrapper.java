/*
 * Holds the inputs of DateInputFieldKt.DateInputField (label, value, placeholder and helper text,
 * a modifier, an InteractionSource, a trailingIcon slot, a Function1, a Function0 and changed
 * flags) and renders the field once invoke passes in a Composer. The Integer argument is unboxed
 * and not used.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import interaction.InteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenWrapper implements Function2
{
    public final String label;
    public final String value;
    public final String placeholder;
    public final String helperText;
    public final Modifier modifier;
    /**
     * Forwarded as is; this class reads nothing from it.
     */
    public final InteractionSource interactionSource;
    /**
     * A Function2 slot, handed on without being called.
     */
    public final Function2 trailingIcon;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int changedFlags;

    public ScreenWrapper(String label, String value, String placeholder, String helperText, Modifier modifier, InteractionSource interactionSource, Function2 trailingIcon, Function1 onValueChange, Function0 onClick, int changedFlags)
    {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only the two callbacks are copied to locals; the other values are read from fields
        // directly, with the same result.
        Function1 onValueChange = this.onValueChange;
        Function0 onClick = this.onClick;

        // The stored values go in field order, then the Composer and the adjusted flags.
        DateInputFieldKt.DateInputField(label, value, placeholder, helperText, modifier, interactionSource, trailingIcon, onValueChange, onClick, composer1, changed);

        return Unit.INSTANCE;
    }
}
