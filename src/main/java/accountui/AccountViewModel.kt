package accountui

import account.domain.interactors.AccountTranslationsProvider
import account.domain.interactors.CustomerConsentUseCase
import androidx.lifecycle.ViewModel
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import cta.CtaProcessorRegistry
import login.LoginRepository
import obrevo.usecase.SwitchingProvider

/** The account screen's view model: the translations, consent, log-in and registration it works with. */
class AccountViewModel(
    val translations: AccountTranslationsProvider,
    val customerConsent: CustomerConsentUseCase,
    val switchingProvider: SwitchingProvider,
    val loginRepository: LoginRepository,
    val registrationRepository: RegistrationRepository,
    val ctaNavigator: CtaProcessorRegistry,
) : ViewModel()
