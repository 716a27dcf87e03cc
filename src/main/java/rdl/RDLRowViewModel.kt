/*
 * Loads a row once, when the view model is created, and publishes through two LiveData fields
 * whether its text holds a link substring and which part that is.
 */
package rdl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class RDLRowViewModel @Inject constructor(
    private val getRdlRow: LimitPeriodUseCase
) : ViewModel() {

    val hasLinkState = MutableLiveData<Boolean>(false)
    val rowWithLink = MutableLiveData<RDLRowWithLink>()

    init {

        viewModelScope.launch {
            // When getRdlRow returns null neither field changes, so hasLinkState keeps its initial
            // false.
            getRdlRow()?.run {
                // A blank full text never yields a link, while an empty depositLimit always
                // matches because every string contains the empty string.
                if (setYourDepositLimit.isNotBlank() && setYourDepositLimit.contains(depositLimit)) {
                    hasLinkState.value = true
                    rowWithLink.value = RDLRowWithLink(
                        entireRow = setYourDepositLimit,
                        linkSubString = depositLimit
                    )
                } else {
                    hasLinkState.value = false
                }
            }
        }

    }

}
