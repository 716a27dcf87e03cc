/*
 * Holds the LiveData written by the current-address extension functions: the loaded address, two
 * error channels and the confirmation flag.
 */
package app.account.viewmodels

import account.domain.interactors.RepositoryHolder
import account.domain.interactors.AccountRepositoryUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdavio.feature.account.domain.data.models.AccountAddress
import javax.inject.Inject

class KycCurrentAddressViewModel @Inject constructor(
    val getAccountPersonalDetails: RepositoryHolder,
    val postAccountPersonalDetailsConfirmation: AccountRepositoryUseCase,
) : ViewModel() {

    val addressLiveData: MutableLiveData<AccountAddress> = MutableLiveData()

    val errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Each LiveData-named property refers to the same mutable object, not a read-only view, so a
     * write through either name reaches the same observers.
     */
    val errorMessageLiveData = errorMessage
    val errorResId: MutableLiveData<Int> = MutableLiveData()
    val errorResIdLiveData = errorResId
    /**
     * Starts as false, so observers see an unconfirmed state before any confirmation call.
     */
    val confirmed = MutableLiveData(false)
    val confirmedLiveData = confirmed
}
