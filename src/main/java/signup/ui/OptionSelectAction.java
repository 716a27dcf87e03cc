/*
 * Sends a fixed SignUpAction to a callback when invoked: kind 0 sends CountryCodeSelectorClicked,
 * and any other kind sends Back.
 */
package signup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements Function0
{
    public final int kind;
    public final Function1 callback;

    /**
     * kind is the second constructor argument but the first field; from this class the callback
     * receives only the singleton INSTANCE objects.
     */
    public OptionSelectAction(Function1 callback, int kind)
    {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                SignUpAction.CountryCodeSelectorClicked countryCodeSelectorClicked = SignUpAction.CountryCodeSelectorClicked.INSTANCE;
                this.callback.invoke(countryCodeSelectorClicked);
                return Unit.INSTANCE;
            default:
                SignUpAction.Back back = SignUpAction.Back.INSTANCE;
                this.callback.invoke(back);
                return Unit.INSTANCE;
        }
    }
}
