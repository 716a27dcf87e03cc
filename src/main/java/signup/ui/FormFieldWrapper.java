/*
 * Gathers the many inputs of SignUpCheckboxGroup: a modifier, a checked state, label, subtitle and
 * description text, an option list with a selected option, an enabled flag, two callbacks and
 * changed flags. It renders the group when invoke receives a Composer. The second invoke argument
 * is unboxed and thrown away.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormFieldWrapper implements Function2
{
    public final Modifier modifier;
    public final boolean checked;
    public final String label;
    public final String subtitle;
    public final String description;
    public final List options;
    /**
     * The selection is a String, not an index, and nothing here ensures that it appears in
     * options.
     */
    public final String selectedOption;
    public final boolean enabled;
    /**
     * Neither callback runs in this class; both are passed unchanged to SignUpCheckboxGroup, after
     * the enabled flag.
     */
    public final Function1 onCheckedChange;
    public final Function1 onOptionSelected;
    public final int changedFlags;

    public FormFieldWrapper(Modifier modifier, boolean checked, String label, String subtitle, String description, List options, String selectedOption, boolean enabled, Function1 onCheckedChange, Function1 onOptionSelected, int changedFlags)
    {
        this.modifier = modifier;
        this.checked = checked;
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.options = options;
        this.selectedOption = selectedOption;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onOptionSelected = onOptionSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onCheckedChange = this.onCheckedChange;
        Function1 onOptionSelected = this.onOptionSelected;

        // The Composer and the adjusted flags go last, after all the stored values.
        SignUpCheckboxGroupKt.SignUpCheckboxGroup(modifier, checked, label, subtitle, description, options, selectedOption, enabled, onCheckedChange, onOptionSelected, composer1, changed);

        return Unit.INSTANCE;
    }
}
