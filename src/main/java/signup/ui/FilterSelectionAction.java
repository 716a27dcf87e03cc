/*
 * Sends a fixed event object to a callback when invoked: kind 0 sends SignUpAction.LoginClicked,
 * and any other kind sends MyAccountUiEvent.OpenOffers.
 */
package signup.ui;

import app.myaccount.MyAccountUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionAction implements Function0
{
    public final int kind;
    /**
     * The two kinds send unrelated types through this same Function1, so the callback must accept
     * whichever type its kind produces.
     */
    public final Function1 callback;

    public FilterSelectionAction(Function1 callback, int kind)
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
                SignUpAction.LoginClicked loginClicked = SignUpAction.LoginClicked.INSTANCE;
                this.callback.invoke(loginClicked);
                return Unit.INSTANCE;
            default:
                MyAccountUiEvent.OpenOffers openOffers = MyAccountUiEvent.OpenOffers.INSTANCE;
                this.callback.invoke(openOffers);
                return Unit.INSTANCE;
        }
    }
}
