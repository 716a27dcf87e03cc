/*
 * Returns the auth service's deleteDevices Single; the input given to buildSingle is never read,
 * so any value, null included, gives the same call.
 */
package account.auth;

import usecase.BaseSingleMapper;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import io.reactivex.Single;

public final class DeleteDevicesFunction extends BaseSingleMapper {
    public final AuthApiService service;

    public DeleteDevicesFunction(AuthApiService apiService) {
        super(1);
        this.service = apiService;
    }

    @Override
    public final Single buildSingle(Object o) {
        return service.deleteDevices();
    }
}
