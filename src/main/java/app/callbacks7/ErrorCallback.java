/*
 * A Function1 for errors that ignores the Exception it receives and calls
 * presenter.onExclusionApplied with the stored flag, so a failure ends on the same presenter call
 * as LogoutCallback's success.
 */
package app.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final SelfExclusionPresenter presenter;
    public final boolean useLogin;

    public ErrorCallback(SelfExclusionPresenter selfExclusionPresenter, boolean z) {
        this.presenter = selfExclusionPresenter;
        this.useLogin = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException if something other than an Exception is passed.
        Exception e = (Exception) obj;
        this.presenter.onExclusionApplied(this.useLogin);
        return Unit.INSTANCE;
    }
}
