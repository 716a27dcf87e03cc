/*
 * A Function1 that receives a LogoutModel and calls presenter.onExclusionApplied with the stored
 * flag; it never reads the model's content.
 */
package app.callbacks7;

import com.evdavio.apiclient.data.models.account.LogoutModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogoutCallback implements Function1 {
    public final SelfExclusionPresenter presenter;
    public final boolean useLogin;

    public LogoutCallback(SelfExclusionPresenter selfExclusionPresenter, boolean z) {
        this.presenter = selfExclusionPresenter;
        this.useLogin = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast only checks the type, so a null argument passes it and still reaches
        // onExclusionApplied.
        LogoutModel logoutModel = (LogoutModel) obj;
        this.presenter.onExclusionApplied(this.useLogin);
        return Unit.INSTANCE;
    }
}
