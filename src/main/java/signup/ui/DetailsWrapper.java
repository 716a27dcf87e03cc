/*
 * Keeps the inputs of SignUpCurrencyDropdown (an item list, the current item, label, placeholder,
 * helper text, a callback and two int flag words) and renders the dropdown when invoke supplies a
 * Composer. The second invoke argument is unboxed and discarded.
 */
package signup.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailsWrapper implements Function2
{
    public final List items;
    /**
     * The current item is kept as an object, not an index into items, and nothing here checks that
     * it belongs to items.
     */
    public final SignUpCurrencyDropdownItem selectedItem;
    public final String label;
    public final String placeholder;
    public final String helperText;
    public final Function1 onSelected;
    /**
     * Of the two flag words, only this one gets bit 0 and goes through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaults;

    public DetailsWrapper(List items, SignUpCurrencyDropdownItem selectedItem, String label, String placeholder, String helperText, Function1 onSelected, int changedFlags, int defaults)
    {
        this.items = items;
        this.selectedItem = selectedItem;
        this.label = label;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onSelected = this.onSelected;
        // defaults goes to the dropdown unchanged, with no bit added and no RecomposeScopeImplKt.updateChangedFlags.
        int defaults = this.defaults;

        // Each invoke renders with the same captured values; only the Composer can differ between
        // calls.
        SignUpCurrencyDropdownKtKt.SignUpCurrencyDropdown(items, selectedItem, label, placeholder, helperText, onSelected, composer1, changed, defaults);

        return Unit.INSTANCE;
    }
}
