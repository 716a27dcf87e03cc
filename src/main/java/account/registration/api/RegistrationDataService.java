/*
 * Fetches registration data for a request id from one of two registration API endpoints, chosen by
 * a feature flag. mapper pairs the fetch with a ResultMapper built with 11. Both methods expect a
 * RegistrationDataRequest and throw ClassCastException for any other argument.
 */
package account.registration.api;

import app.casino.state.ResultMapper;

import usecase.BaseSingleMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.evdavio.apiclient.data.services.account.RegistrationApiService;
import com.evdavio.feature.flags.FeatureFlag;

public final class RegistrationDataService
        extends BaseSingleMapper {

    public final RegistrationApiService registrationApiService;

    public RegistrationDataService(
            final RegistrationApiService registrationApiService) {
        super(2);
        this.registrationApiService = registrationApiService;
    }

    @Override
    public final Single buildSingle(Object u) {

        RegistrationDataService
                .RegistrationDataRequest request =
                (RegistrationDataService.RegistrationDataRequest) u;

        // The flag is read on every buildSingle call rather than once at construction. Toggling it
        // at runtime therefore changes the endpoint used by later calls.
        boolean isUpdatedData = FeatureFlag.Companion.getInstance()
                .isEnabled("AD_8838_BANNER_IMPROVEMENTS");

        // Flag off calls getRegistrationData; flag on calls getUpdatedRegistrationData. Both
        // receive the same request id and a fixed true as the second argument.
        return !isUpdatedData
                ? this.registrationApiService.getRegistrationData(
                    request.requestId,
                    true)

                : this.registrationApiService.getUpdatedRegistrationData(
                    request.requestId,
                    true);
    }

    @Override
    public final Function mapper(Object u) {

        // The cast is only a type check; the returned mapper doesn't depend on the request.
        RegistrationDataService
                .RegistrationDataRequest request =
                (RegistrationDataService.RegistrationDataRequest) u;

        return new ResultMapper(11);
    }

    /**
     * Carries the id that is sent to whichever endpoint the flag selects.
     */
    public static final class RegistrationDataRequest {
        public final String requestId;

        public RegistrationDataRequest(
                final String requestId) {
            this.requestId = requestId;
        }
    }
}
