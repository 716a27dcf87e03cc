package address

import app.coroutines2.getOrCreateScope
import account.registration.fields.ValidatedField
import kotlinx.coroutines.launch
import retry.CancelAction

/**
 * Retry after the registration data failed to load: asks again for the same product.
 */
class RegisterActionFactory(
    private val presenter: RegistrationPresenter,
    private val callback: RegistrationPresenter.RegistrationDataCallback,
) : CancelAction {
    override fun run() {
        presenter.fetchRegistrationData(callback.product)
    }
}

/**
 * Retry after the registration translations failed to load.
 */
class ChipRowLayout(private val presenter: RegistrationPresenter) : CancelAction {
    override fun run() {
        presenter.fetchRegistrationTranslations.execute(presenter.TranslationsCallback(), null)
    }
}

/**
 * Retry after the step wizard failed to load.
 */
class CashoutMapper(private val presenter: RegistrationPresenter) : CancelAction {
    override fun run() {
        presenter.view?.showLoading()
        presenter.getOrCreateScope().launch { presenter.registrationFetchStepWizard() }
    }
}

/**
 * Runs when the row at [position] passed its server check: the row before it is checked next, and
 * once the first row has passed the form moves to its next step.
 */
class DialogResultListener(
    private val position: Int,
    private val presenter: RegistrationPresenter,
    private val rowData: ArrayList<ValidatedField<*>>,
) : () -> Unit {
    override fun invoke() {
        if (position > 0) {
            presenter.retryRow(rowData, position - 1)
        } else {
            presenter.view?.showSecondStep()
        }
    }
}
