/*
 * Applies an address lookup result to a BrimeTixViewHolder. Text inputs are filled by tag, and the
 * county and state spinners are selected by the description of the territory whose id the result
 * holds under countyId and stateId. The form then switches to the field layout, and the value is
 * submitted and pushed to the row's observer.
 */
package app.currency2

import androidx.core.view.children
import app.account.signup.AddressData
import com.evdavio.apiclient.data.models.account.stepwizard.Territory
import io.reactivex.functions.Consumer as Acceptor
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow

internal class AddressFieldsConsumer(
	private val brimeTix: BrimeTixViewHolder,
	private val addressData: AddressData
) : Acceptor<Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun accept(response: Any?) {
		@Suppress("UNCHECKED_CAST")
		val map = (response as Map<String, String>?)!!
		val lookup = TerritoryDescriptionLookup(map)

		// Fill the manual address fields with the found address
		val binding = brimeTix.binding
		binding.firstLabel.text = ""
		val container = binding.thirdRow
		for (child in container.children) {
			// Each input takes the result entry keyed by its tag, and an input whose tag has no
			// entry receives null.
			when (child) {
				is CustomTextInputView -> child.text = map[child.tag]
			}
		}

		// Select county and state dropdowns
		lookup(addressData.counties as Map<Any?, List<Territory>>, "countyId")?.let {
			selectByText(binding.secondSpinner, it)
		}
		lookup(addressData.states as Map<Any?, List<Territory>>, "stateId")?.let {
			selectByText(binding.thirdSpinner, it)
		}
		brimeTix.setManualEntryMode(manual = false)
		brimeTix.submitValue()
		(brimeTix.row as RegistrationBrimeTixRow).apply {
			value = value
			accountModel?.let { bindAccount(it) }
			observer.onNext(this)
		}
	}

}
