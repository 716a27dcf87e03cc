/*
 * When invoked, joins a fixed prefix with the current String held in a Compose State and passes
 * the result to a one-argument callback; for example, prefix ab and state value cd give abcd.
 */
package signup.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipboardCopyAction implements Function0
{
    public final Function1 onCopy;
    public final String prefix;
    public final State state;

    public ClipboardCopyAction(Function1 callback, String prefix, State state)
    {
        this.onCopy = callback;
        this.prefix = prefix;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        // The State is read at invoke time, not at construction, so each call uses the value
        // current then; a null value is appended as the text null.
        String value = (String) state.getValue();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(value);

        String text = stringBuilder.toString();

        onCopy.invoke(text);

        return Unit.INSTANCE;
    }
}
