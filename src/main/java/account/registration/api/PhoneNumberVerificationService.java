/*
 * Sends a phone number to the registration API for verification. buildSingle unpacks a
 * PhoneNumberRequest and posts its number. mapper supplies the Function for the result: a
 * StringFormatter built with 6. Both methods cast their argument to PhoneNumberRequest, so any
 * other type throws ClassCastException.
 */
package account.registration.api;

import formatting.StringFormatter;

import usecase.ApiRequester;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.evdavio.apiclient.data.services.account.RegistrationApiService;

public final class PhoneNumberVerificationService
        extends ApiRequester {

    public final RegistrationApiService registrationApiService;

    public PhoneNumberVerificationService(
            final RegistrationApiService registrationApiService) {
        this.registrationApiService = registrationApiService;
    }

    @Override
    public final Single buildSingle(Object param) {
        PhoneNumberVerificationService.PhoneNumberRequest request =
                (PhoneNumberVerificationService.PhoneNumberRequest) param;

        return this.registrationApiService.postVerifyPhoneNumber(
                request.phoneNumber);
    }

    @Override
    public final Function mapper(Object u) {

        // The cast only checks the type; the request is not read, and every call returns a new
        // StringFormatter(6).
        PhoneNumberVerificationService.PhoneNumberRequest request =
                (PhoneNumberVerificationService.PhoneNumberRequest) u;

        return new StringFormatter(6);
    }

    /**
     * Immutable holder for the number to verify. The number is forwarded exactly as given, with no
     * null or format checks here.
     */
    public static final class PhoneNumberRequest {
        public final String phoneNumber;

        public PhoneNumberRequest(final String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
