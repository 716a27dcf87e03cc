package account.registration.api;

import usecases.BaseSingleMapper;

import pu.u_2;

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
    public final u_2 buildRequest(Object obj) {
        // Void has no instances, so only null passes this cast. The value is never read.
        Void voidHolder = (Void) obj;

        return this.registrationApiService
                .getPasswordValidationErrorMessageTranslations();
    }
}
