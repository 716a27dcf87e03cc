/*
 * Passes the input, cast to String, straight to the auth service's deleteDevice and returns its
 * Single, with no request model built.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class DeleteDeviceFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public DeleteDeviceFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        // A non-String input throws ClassCastException here.
        String t = (String) o;
        return service.deleteDevice(t);
    }
}
