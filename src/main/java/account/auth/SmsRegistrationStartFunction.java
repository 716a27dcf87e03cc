/*
 * Wraps the input string in a SmsRegistrationStartRequestModel and returns the Single from the
 * auth service's smsRegistrationStart.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.models.account.SmsRegistrationStartRequestModel;
import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class SmsRegistrationStartFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public SmsRegistrationStartFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        // The input must be a String; other types throw ClassCastException before any request is
        // built.
        String t = (String) o;
        return service.smsRegistrationStart(new SmsRegistrationStartRequestModel(t));
    }
}
