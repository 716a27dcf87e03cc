/*
 * Sends a value to a callback when invoked, chosen by kind: kind 0 sends SignUpAction.Back, and
 * any other kind sends an empty String.
 */
package signup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0
{
    public final int kind;
    /**
     * Because the two kinds send a SignUpAction and a String, the callback must accept whichever
     * type its kind produces.
     */
    public final Function1 callback;

    public SelectionAction(Function1 callback, int kind)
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
                SignUpAction.Back back = SignUpAction.Back.INSTANCE;
                this.callback.invoke(back);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("");
                return Unit.INSTANCE;
        }
    }
}
