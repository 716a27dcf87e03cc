/*
 * Stores the inputs of EmailFieldKt.EmailField (a current text, a suggestion list, a change
 * callback, a modifier, label, placeholder, helper and error texts, a trailingIcon slot, an
 * enabled flag, a suggestion callback and two flag words) and renders the field when invoke
 * receives a Composer. The Integer argument of invoke is unboxed and dropped.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LargeFormWrapper implements Function2
{

    public final String value;
    /**
     * value and suggestions are kept as separate references, and nothing here checks that value
     * appears in the list.
     */
    public final List suggestions;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final String helperText;
    public final String errorText;
    /**
     * A Function2 slot that is handed on without being called.
     */
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final Function1 onSuggestionSelected;
    public final int changedFlags;
    public final int changedFlags2;


    public LargeFormWrapper(String value,
                            List suggestions,
                            Function1 onValueChange,
                            Modifier modifier,
                            String label,
                            String placeholder,
                            String helperText,
                            String errorText,
                            Function2 trailingIcon,
                            boolean enabled,
                            Function1 onSuggestionSelected,
                            int changedFlags,
                            int changedFlags2)
    {
        this.value = value;
        this.suggestions = suggestions;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.errorText = errorText;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.onSuggestionSelected = onSuggestionSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // The two words are treated differently: changedFlags 4 goes in as 5, while changedFlags2
        // 4 goes in as 4.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // changedFlags2 goes to RecomposeScopeImplKt.updateChangedFlags as given, with no bit added.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);

        // Both processed words come last, after the Composer, with the result for changedFlags
        // ahead of the one for changedFlags2.
        EmailFieldKt.EmailField(value, suggestions, onValueChange, modifier, label, placeholder, helperText, errorText, trailingIcon, enabled, onSuggestionSelected, composer1, changed, changed2);

        return Unit.INSTANCE;
    }
}
