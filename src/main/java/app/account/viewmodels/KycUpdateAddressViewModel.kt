/*
 * Sends a map of personal-detail changes to the account repository and reports the result through
 * LiveData that the screen observes. A success sets the update flag to true. A failure sets either
 * a string-resource id or a message text, depending on what the error carries, so an observer has
 * to watch both error streams.
 */
package app.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdavio.feature.account.domain.data.models.AccountAddress
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import account.domain.interactors.AccountRepositoryInteractor
import account.domain.interactors.RepositoryHolder
import app.result.ApiResult2
import app.result.DomainError

class KycUpdateAddressViewModel @Inject constructor(
    val getAccountPersonalDetails: RepositoryHolder,
    private val postAccountPersonalDetailsUpdate: AccountRepositoryInteractor
) : ViewModel() {
    val accountAddress = MutableLiveData<AccountAddress>()

    private val _errorMessage = MutableLiveData<String>()
    val errorMessageData: MutableLiveData<String> = _errorMessage

    private val _errorResId = MutableLiveData<Int>()
    val errorResIdData: MutableLiveData<Int> = _errorResId

    /**
     * Starts false, so observers see no success until a call succeeds; nothing here sets it back
     * to false.
     */
    private val _updateSuccess = MutableLiveData(false)
    val updateSuccessData = _updateSuccess

    /**
     * Suspends until the repository answers, so it must be called from a coroutine; it returns
     * once the response has been handled.
     */
    suspend fun sendDataToServer(updateDetails: Map<String, Any>) {
        coroutineScope<Unit> {
            when (val response =
                postAccountPersonalDetailsUpdate.repository.updatePersonalDetails(updateDetails)) {
                is ApiResult2.Success -> {
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread afterwards.
                    _updateSuccess.postValue(true)
                }

                is ApiResult2.Failure -> {
                    // Falls back to a generic server error resource when the error carries no message
                    when (val errorMessage = (response.error as DomainError).description ?: R.string.server_error) {
                        is Int -> _errorResId.value = errorMessage
                        is String -> _errorMessage.value = errorMessage
                    }
                }
            }
        }
    }
}
