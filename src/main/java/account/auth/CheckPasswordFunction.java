/*
 * Wraps the password string given as input in a CheckPasswordRequestModel and returns the Single
 * from the auth service's checkPassword.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.models.account.CheckPasswordRequestModel;
import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class CheckPasswordFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public CheckPasswordFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        // The input must be a String; any other type fails this cast with ClassCastException.
        String t = (String) o;
        return service.checkPassword(new CheckPasswordRequestModel(t));
    }
}
