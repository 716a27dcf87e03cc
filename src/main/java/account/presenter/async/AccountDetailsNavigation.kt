package account.presenter.async

import account.details.AccountDetails2
import account.details.OccupationAndSalaryDetails
import account.domain.interactors.GetAccountDetailsUseCase
import app.cashier.options.CashierOption
import app.coroutines2.getOrCreateScope
import app.cta3.AccountCta
import app.parcel2.CallToActionHolder
import app.result.ApiResult2
import app.result.DomainError
import app.result.fromApiResponse
import com.evdavio.core.api.extensions.request
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.account.domain.data.mapper.toEntity
import kotlinx.coroutines.launch
import parcel.EventType2

/*
 * What the account details screen asks of its presenter: loading the details, and the screens
 * that its edit, verify and contact controls open.
 */

/** Loads the account details with the occupation and salary; the result goes to the view. */
fun AccountDetailsPresenter.getAccount() {
    getOrCreateScope().launch { requestDataFromServerContinuation2() }
}

/**
 * The account details and, beside them, the occupation and salary. The details decide the
 * outcome; occupation and salary that can't be loaded come as null, which hides their section.
 */
internal suspend fun AccountDetailsPresenter.accountDetailsUseCase():
    ApiResult2<Pair<AccountDetails2, OccupationAndSalaryDetails?>, DomainError> {
    val service = getAccountDetailsUseCase.accountApiService
    return when (val details = GetAccountDetailsUseCase(service)()) {
        is ApiResult2.Success -> {
            val occSal = request { service.fetchOccupationAndSalary() }
                .fromApiResponse { it.payload.toEntity() }
            ApiResult2.Success((details.value to (occSal as? ApiResult2.Success)?.value))
        }
        is ApiResult2.Failure -> ApiResult2.Failure(details.error)
    }
}

/** The phone number's edit control is offered on the details screen. */
fun AccountDetailsPresenter.showEditPhoneNumber() {
    view?.onEditPhoneNumberVisible(true)
}

/** Opens the screen that changes the account's mobile number. */
fun AccountDetailsPresenter.onUpdateMobileClicked() {
    bus.post(CashierOption.UpdateMobileOption.DEFAULT)
}

/** Goes back to the PIN step of the mobile verification that is underway. */
fun AccountDetailsPresenter.launchResumePhoneVerification() {
    navigator.processCta(AccountCta.TwoFactorCta(EventType2.OPTIN_PIN, true))
}

/** Opens contact us. */
fun AccountDetailsPresenter.showContactUs() {
    bus.post(CallToActionHolder(ContactUsCta.LaunchContactUs()))
}

/** Opens the screen that changes the account's address. */
fun AccountDetailsPresenter.onEditAddressClicked() {
    bus.post(CashierOption.UpdateAddressOption.DEFAULT)
}
