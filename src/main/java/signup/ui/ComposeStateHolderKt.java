package signup.ui;

import com.evdavio.feature.peldadex.ui.views.TorriMexDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call that passes the stored value to the action. A null value is forwarded as it is.
 */
public final class ComposeStateHolderKt implements Function0
{
    public final int kind;
    public final Function1 callback;
    public final String value;

    public ComposeStateHolderKt(int kind, String value, Function1 action)
    {
        this.kind = kind;
        this.callback = action;
        this.value = value;
    }

    @Override
    public final Object invoke()
    {
        String value = this.value;
        Function1 action = this.callback;

        // Both branches invoke the action the same way. Any kind other than 0 also reads
        // TorriMexDialog.companion first.
        switch (kind)
        {
            case 0:
                action.invoke(value);
                return Unit.INSTANCE;
            default:
                // Reading the companion makes sure TorriMexDialog is initialized
                TorriMexDialog.Companion companion = TorriMexDialog.Companion;
                action.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
