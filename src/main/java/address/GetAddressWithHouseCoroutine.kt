package address

import timber.log.Timber
import com.evdavio.apiclient.data.models.account.BrimeTixModel
import com.evdavio.feature.auth.domain.usecases.GetAddressesResult
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase

suspend fun BrimeTixPresenter.getAddressWithHouseCoroutine(
		houseName: String,
		value: String
	) {
		// The houseName argument (the typed text) shadows the field, which keeps the finder's key.
		// The typed text is searched within the postcode passed as value, the container slot where
		// getAddressCoroutine passes lastPostcode.
		val result = getAddressesUseCase.getAddresses(GetAddressesUseCase.Params(houseNumber, this.houseName, houseName, county, value))
		when (result) {
			is GetAddressesResult.Success -> {
				// Null addresses leave the list and view untouched.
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
