/*
 * Checks once, on creation, whether an occupation salary is still required, with loading true
 * while the check runs. The nullable answer becomes one-shot events: true fires
 * salaryRequiredEvent, false fires nothing, and null fires salaryCheckFailedEvent.
 */
package app.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.SingleLiveEvent
import app.compat.postUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import account2.OccupationSalaryInteractor

class RegistrationAccountCreatedViewModel @Inject constructor(
    checkIfOccupationSalaryRequiredUseCase: OccupationSalaryInteractor
) : ViewModel() {

    val salaryRequired = SingleLiveEvent<Boolean>().apply { value = true }
    val salaryRequiredEvent = SingleLiveEvent<Unit>()

    val loading = MutableLiveData<Boolean>()
    val salaryCheckFailedEvent = SingleLiveEvent<Unit>()

    init {

        loading.value = true

        viewModelScope.launch {
            val isSalaryRequired =
                checkIfOccupationSalaryRequiredUseCase.repository.isOccupationSalaryRequired()
            loading.value = false
            // A null answer is kept apart from false and reported as a failed check.
            if (isSalaryRequired != null) {
                if (isSalaryRequired) {
                    salaryRequiredEvent.postUnit()
                }
            } else {
                salaryCheckFailedEvent.postUnit()
            }
        }

    }

}
