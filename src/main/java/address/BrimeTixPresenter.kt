/*
 * Holds the address-lookup state that the presenter's extension functions share, and passes
 * prefilled address data on to the attached view. The house number, house name, county and last
 * postcode fields feed each address search, and a successful search replaces addresses. Country
 * code, postcode and selectedIndex feed the retrieve step, whose prefill result reaches the view
 * through PrefillObserver.
 */
package address

import timber.log.Timber
import account.registration.api.AddressPrefillUseCase
import app.account.listeners.BrimeTixCallback
import app.auth.usecases.RetrieveAddressUseCase
import app.coroutines2.BasePresenter
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.AddressPrefillResponse
import com.evdavio.apiclient.data.models.account.FindAddressJsonModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase
import com.evdavio.feature.flags.FeatureFlag
import javax.inject.Inject

class BrimeTixPresenter @Inject constructor(
	val getAddressesUseCase: GetAddressesUseCase,
	val retrieveAddressUseCase: RetrieveAddressUseCase,
	val prefillAddress: AddressPrefillUseCase,
	val featureFlag: FeatureFlag
) : BasePresenter<BrimeTixCallback>() {
	/**
	 * Replaced with the filtered search results whenever a search succeeds while a view is
	 * attached.
	 */
	var addresses: List<FindAddressJsonModel> = listOf()
	var postcode: String = ""
	var houseName: String = ""
	var houseNumber: String = ""
	var county: String? = ""
	var countryCode: String = ""
	var lastPostcode: String? = null
	/**
	 * Sent as the first prefill parameter along with the retrieved address.
	 */
	var selectedIndex = 0

	/**
	 * API and network errors are only logged, so the view gets no callback on failure.
	 */
	inner class PrefillObserver : ApiObserver<AddressPrefillResponse>() {
		override fun onApiError(e: BvApiException) {
			Timber.e(e)
		}

		override fun onSuccess(address: AddressPrefillResponse) {
			// The attachment check keeps a late response from reaching a view that has gone.
			if (isAttached) view?.onAddressData(address.result)
		}

		override fun onNetworkError(e: NetworkConnectionException) {
			Timber.e(e)
		}
	}
}
