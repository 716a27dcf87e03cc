/*
 * Runs one of two actions picked by kind when invoked: kind 0 reads getValue of a
 * SignUpFieldLabeledValue and passes it to a Function1, and any other kind registers a subscriber
 * on the bus of an OutcomeUpdatesSource.
 */
package signup.ui;

import app.signup.entities.SignUpFieldLabeledValue;
import offers.OutcomeUpdatesSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataClickAction implements Function0<Unit>
{
    public final int kind;
    /**
     * The runtime types of receiver and argument must match kind; a mismatch throws
     * ClassCastException when invoke casts them.
     */
    public final Object receiver;
    public final Object argument;

    public DataClickAction(int kind, Object receiver, Object argument)
    {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Unit invoke()
    {
        switch (kind)
        {
            case 0:
                String value = ((SignUpFieldLabeledValue )
                        argument)
                        .getValue();
                ((Function1)
                        receiver)
                        .invoke(value);
                return Unit.INSTANCE;
            default:
                ((OutcomeUpdatesSource)
                        receiver).getBus()
                        .register((OutcomeUpdatesSource.EventSubscriber)
                        argument);
                return Unit.INSTANCE;
        }
    }
}
