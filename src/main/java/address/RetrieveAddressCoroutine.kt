/*
 * Looks up the full details of a chosen search result and starts the prefill use case with the
 * first match. Lookup failures are only logged, and an empty result starts no prefill.
 */
package address

import timber.log.Timber
import account.registration.api.AddressPrefillUseCase
import app.auth.usecases.RetrieveAddressResult
import app.auth.usecases.RetrieveAddressUseCase
import com.evdavio.apiclient.data.models.account.FindAddressJsonModel

suspend fun BrimeTixPresenter.retrieveAddressCoroutine(
		address: FindAddressJsonModel
	) {
		// The request combines the presenter's countryCode and postcode with the chosen item's
		// text and id.
		when (val result = retrieveAddressUseCase.invoke(RetrieveAddressUseCase.AddressLookupRequest(countryCode, postcode, address.text, address.id))) {
			is RetrieveAddressResult.Success -> {
				val addressResult = result.addresses?.firstOrNull()
				// The prefill result reaches the view through PrefillObserver, not as a return
				// value here.
				addressResult?.let { prefillAddress.execute(PrefillObserver(), AddressPrefillUseCase.Params(selectedIndex, it)) }
			}

			is RetrieveAddressResult.Failure -> {
				Timber.d(result.error)
				return
			}
		}
	}
