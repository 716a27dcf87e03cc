/*
 * Runs one of two guarded callbacks, picked by kind, when invoked. Kind 0 treats target as a
 * SignUpCountryEntity and any other kind treats it as a MyAccountUiState; a target of the other
 * type throws ClassCastException.
 */
package signup.ui;

import app.signup.entities.SignUpCountryEntity;
import app.myaccount.MyAccountUiEvent;
import app.myaccount.MyAccountUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValidationAction implements Function0
{
    public final int kind;
    public final Object target;
    public final Function1 callback;

    public ValidationAction(int kind, Object target, Function1 callback)
    {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                SignUpCountryEntity entity = (SignUpCountryEntity) target;

                // The getIsoCode value is passed on only when getStates has two or more elements;
                // with zero or one element, nothing happens.
                if (entity.getStates().size() > 1)
                {
                    String isoCode = entity.getIsoCode();
                    callback.invoke(isoCode);
                }

                return Unit.INSTANCE;
            default:
                MyAccountUiState myAccountUiState = (MyAccountUiState)
                        target;
                // BackPressed is sent only while getShowLoadingOverlay returns false; otherwise
                // the call does nothing.
                if (!myAccountUiState.getShowLoadingOverlay())
                {
                    MyAccountUiEvent.BackPressed event = MyAccountUiEvent.BackPressed.INSTANCE;
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
        }
    }
}
