/*
 * Forwards a ready-made Disable2FARequestModel input to the auth service's disable2FA and returns
 * the resulting Single, so the caller builds the model, unlike the string-wrapping mappers.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.models.account.Disable2FARequestModel;
import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class Disable2FAFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public Disable2FAFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        // Any other input type fails this cast with ClassCastException.
        Disable2FARequestModel t = (Disable2FARequestModel) o;
        return service.disable2FA(t);
    }
}
