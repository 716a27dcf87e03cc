// Another version's registration address row (BrimeTixViewHolder with countryData; this version binds it in
// BrimeTixViewHolder itself) and refer-a-friend tabs (DEFAULT_POSITION) merged by R8 into ScreenEventHandler; nothing in the program creates these kinds (4, 8).
package app.clicks

import app.currency2.BrimeTixViewHolder
import app.livedata.extensions.updateVisibility
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.domain.data.models.AddressListItem
import com.evdavio.feature.auth.domain.data.models.CountrySelectionModel
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import com.evdavio.feature.referafriend.ui.ReferAFriendActivity
import android.widget.ArrayAdapter
import androidx.core.view.children

internal fun screenEventOtherVersionCase(target: Any, p1: Any?, kind: Int): Any? = when (kind) {
    4 -> {
                val countrySelection = p1 as CountrySelectionModel
                val country = countrySelection.country
                val fields = countrySelection.fields

                with(target as BrimeTixViewHolder) {
                    val model = countryData
                    val selectedCountry = country
                    val binding = binding

                    // Manual mode is only recomputed when both the country data and the selected
                    // country are known. Otherwise it keeps its previous value.
                    if (model != null && selectedCountry != null) {
                        manualMode =
                            model.brimeTixCountries.contains(selectedCountry.id)
                        binding.brimeTix.presenter.selectCountry(selectedCountry.id, selectedCountry.isoCode)
                    }

                    val model3: RegistrationBrimeTixRow = row as RegistrationBrimeTixRow
                    val manualModeForced =
                        model3.extras.containsKey("javascript.account_form.auto_address_finder")
                    // A forced key in extras always enables manual entry. Otherwise manual entry
                    // needs manualMode and every address input to be empty.
                    val enableManualMode =
                        if (manualModeForced) true else if (manualMode) {
                            with((model3.addressModel as RegistrationBrimeTixRow.AddressModel).inputFields) {
                                values.all { it.input.isEmpty() }
                            }
                        } else false

                    setManualEntryMode(enableManualMode)

                    fieldItems = fields

                    // Additional fields
                    val fieldsToShow =
                        fields.filter { "address1|address2|address3|address4|postcode".toRegex().matches(it.key) }
                    binding.accountCreationAddressManual.children.filterIsInstance<CustomTextInputView>()
                        .forEachIndexed { index, textInputView ->
                            val field = fieldsToShow.getOrNull(index)
                            textInputView.updateVisibility(field?.properties?.visible ?: false, keepOriginalVisibility = true)
                            textInputView.tag = field?.key
                            textInputView.inputLayout.hint = field?.properties?.hint
                            textInputView.text =
                                (model3.addressModel as RegistrationBrimeTixRow.AddressModel).inputFields[field?.key
                                    ?: ""]?.input ?: ""
                        }

                    // Restore information provided after country change
                    val indexOf =
                        { items: List<AddressListItem>, id: Int? -> items.indexOfFirst { it.id == id } }

                    // - stateId
                    val stateField = fields.firstOrNull { it.key == "stateId" }?.properties
                    binding.thirdSpinner.let { view ->
                        view.tag = "stateId"
                        view.setTitle(stateField?.hint)
                        view.updateVisibility(stateField?.visible ?: false, keepOriginalVisibility = true)
                        // States with id -1 are dropped before binding, and the selection index is
                        // computed against this filtered list.
                        val states = countrySelection.states.filter { it.id != -1 }
                        val adapter = ArrayAdapter(context, 2131624838, states)
                        adapter.setDropDownViewResource(2131624837)
                        view.setAdapter(adapter)
                        // indexOfFirst gives -1 when the stored id is absent or null.
                        view.setSelection(
                            indexOf(states, (model3.addressModel as RegistrationBrimeTixRow.AddressModel).stateId)
                        )
                    }

                    // - countyId
                    val bugField = fields.firstOrNull { it.key == "countyId" }?.properties
                    binding.secondSpinner.let { view ->
                        view.tag = "countyId"
                        view.setTitle(bugField?.hint)
                        view.updateVisibility(bugField?.visible ?: false, keepOriginalVisibility = true)
                        // Unlike states, counties are bound unfiltered.
                        val adapter = ArrayAdapter(context, 2131624838, countrySelection.counties)
                        adapter.setDropDownViewResource(2131624837)
                        view.setAdapter(adapter)
                        view.setSelection(
                            indexOf(
                                countrySelection.counties,
                                (model3.addressModel as RegistrationBrimeTixRow.AddressModel).countyId
                            )
                        )
                    }

                    //Save again values in row
                    model3.addressModel = getValue()
                    //Bind row values
                    val addressFilled = model3.accountCreationModel
                    model3.run {
                        // Account values are only bound when an account model exists.
                        if (addressFilled != null) {
                            bindAccount(addressFilled)
                        }
                    }
                }
            }
    8 -> {
        val item = p1 as Unit
        val startSelectedTab = ReferAFriendActivity.DEFAULT_POSITION
        (target as ReferAFriendActivity).onBackPressed()
    }
    else -> throw IllegalStateException("unknown kind")
}
