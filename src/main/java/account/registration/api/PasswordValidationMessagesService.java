/*
 * Wraps the registration API call that fetches password validation error message translations as a
 * single-value use case. buildSingle returns the service's Single unchanged. Its argument is cast
 * to Void and never read, so any non-Void argument throws ClassCastException.
 */
package account.registration.api;

import usecase.BaseSingleMapper;

import io.reactivex.Single;

import com.evdavio.apiclient.data.services.account.RegistrationApiService;

public final class PasswordValidationMessagesService
        extends BaseSingleMapper {

    public final RegistrationApiService registrationApiService;

    public PasswordValidationMessagesService(
            final RegistrationApiService registrationApiService) {
        super(1);
        this.registrationApiService = registrationApiService;
    }

    @Override
    public final Single buildSingle(Object obj) {
        Void voidHolder = (Void) obj;

        return this.registrationApiService
                .getPasswordValidationErrorMessageTranslations();
    }
}
