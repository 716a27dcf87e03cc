/*
 * On invoke, sets a MutableState to false and then passes a stored SignUpCurrencyDropdownItem to a
 * Function1.
 */
package signup.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0
{
    public final Function1 onSelected;
    public final SignUpCurrencyDropdownItem item;
    public final MutableState expanded;

    public ResetAction(Function1 callback, SignUpCurrencyDropdownItem item, MutableState state)
    {
        this.onSelected = callback;
        this.item = item;
        this.expanded = state;
    }

    @Override
    public final Object invoke()
    {
        // The state is cleared first, so it already holds false when onSelected runs, and it stays
        // false even if onSelected throws.
        expanded.setValue(Boolean.FALSE);

        onSelected.invoke(item);

        return Unit.INSTANCE;
    }
}
