/*
 * Returns the auth service's getDevices Single and never reads the input passed to buildSingle, so
 * callers can pass any value, including null.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class GetDevicesFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public GetDevicesFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        return service.getDevices();
    }
}
