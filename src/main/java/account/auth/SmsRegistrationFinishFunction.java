/*
 * Sends a caller-built RegistrationFinishRequestModel to the auth service's smsRegistrationFinish
 * and returns its Single.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.models.account.RegistrationFinishRequestModel;
import com.evdavio.apiclient.data.services.account.AuthApiService;

import javax.inject.Inject;

import io.reactivex.Single;

public final class SmsRegistrationFinishFunction extends BaseSingleMapper {
    public final AuthApiService service;

    @Inject
    public SmsRegistrationFinishFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        RegistrationFinishRequestModel t = (RegistrationFinishRequestModel) o;
        return service.smsRegistrationFinish(t);
    }
}
