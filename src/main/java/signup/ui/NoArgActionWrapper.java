/*
 * Calls a wrapped no-argument function once per invoke and returns Unit; kind selects among three
 * branches that all make the same call.
 */
package signup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgActionWrapper implements Function0
{
    public final int kind;
    /**
     * The wrapped function's own return value is discarded.
     */
    public final Function0 action;

    public NoArgActionWrapper(int kind, Function0 action)
    {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
