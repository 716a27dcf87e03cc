/*
 * Searches for addresses using the presenter's house and county fields, with value as the search
 * text and lastPostcode as the container. It stores and shows the results only when the use case
 * returns a non-null list.
 */
package address

import timber.log.Timber
import com.evdavio.apiclient.data.models.account.BrimeTixModel
import com.evdavio.feature.auth.domain.usecases.GetAddressesResult
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase

suspend fun BrimeTixPresenter.getAddressCoroutine(value: String) {
		when (val result = getAddressesUseCase.getAddresses(GetAddressesUseCase.Params(houseNumber, houseName, value, county, lastPostcode))) {
			is GetAddressesResult.Success -> {
				// A null list leaves both addresses and the view unchanged, and null entries are
				// dropped before the model is built.
				result.addresses?.let {
					val model = BrimeTixModel(it.filterNotNull())
					if (isAttached) {
						this.addresses = model.getAddresses()
						view?.onAddressFound(model)
					}
				}
			}

			is GetAddressesResult.Failure -> {
				Timber.d(result.error)
				return
			}
		}
	}
