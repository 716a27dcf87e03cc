/*
 * Posts a username to the registration API for verification and returns the API's Single
 * unchanged. buildSingle expects a UsernameRequest and throws ClassCastException for anything
 * else.
 */
package account.registration.api;

import usecase.BaseSingleMapper;

import io.reactivex.Single;

import com.evdavio.apiclient.data.services.account.RegistrationApiService;

public final class UsernameVerificationService
extends BaseSingleMapper{

    public final RegistrationApiService registrationApiService;

    public UsernameVerificationService(
            final RegistrationApiService registrationApiService) {
        super(1);
        this.registrationApiService = registrationApiService;
    }

    @Override
    public final Single buildSingle(Object u) {

        UsernameVerificationService.UsernameRequest request =
                (UsernameVerificationService.UsernameRequest) u;

        return this.registrationApiService.postVerifyUsername(
                request.username);
    }

    public static final class UsernameRequest {

        /**
         * Unlike the other request holders in this package, this field is mutable and set by no
         * constructor. It stays null until a caller assigns it before buildSingle reads it.
         */
        public String username;
    }
}
