/*
 * Turns a spinner country pick into a CountrySelectionModel built from the latest AddressData held
 * by the first subject. It gathers the county and state territories stored under the country's id,
 * and the address form fields from the mapping whose id equals the country's addressMappingId. The
 * model is pushed to the countrySelection subject and then handed to onCountryChange. Clearing the
 * selection sends a model with a null country and empty lists along the same path.
 */
package auth.country

import android.view.View
import android.widget.AdapterView
import app.account.signup.AddressData
import app.clicks.ScreenEventHandler
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.stepwizard.Territory
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AddressListItem
import com.evdavio.feature.auth.domain.data.models.AddressProperties
import com.evdavio.feature.auth.domain.data.models.CountrySelectionModel
import com.evdavio.feature.auth.domain.data.models.FieldItem
import subjects.Subject

class CountrySelectionListener(
    private val behaviorSubjectCountries: Subject<AddressData>,
    private val countrySelection: Subject<CountrySelectionModel>,
    private val onCountryChange: ScreenEventHandler
) : AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Looks up territories keyed by country id, so id 5 with map {5: [a, b]} gives two items.
         * A null id, a null map or a missing key all give an empty list.
         */
        private fun Int?.toAddressItems(map: Map<Int, List<Territory>>?): List<AddressListItem> {
            if (this == null || map == null) return emptyList()
            val territories = map[this] ?: return emptyList()
            return territories.map { AddressListItem(it.id, text = it.description) }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, views: View?, position: Int, id: Long) {
        val addressData = behaviorSubjectCountries.value
        // The spinner position indexes the countries list directly, so the spinner must list
        // countries in the same order. An out-of-range position gives a null country.
        val countryModel = addressData?.countries?.getOrNull(position) as CountryModel?
        val counties: List<AddressListItem> =
            countryModel?.id.toAddressItems(addressData?.counties)
        val states: List<AddressListItem> =
            countryModel?.id.toAddressItems(addressData?.states)
        val context = views?.context
        // With no matching mapping, or a mapping without fields, the list is empty. Every field
        // built here is marked visible.
        val fields: List<FieldItem> =
            addressData?.addressMappings?.find { it.id == countryModel?.addressMappingId }
                ?.let { operatorAdr ->
                    operatorAdr.fields?.map { field ->
                        FieldItem(
                            field.key,
                            AddressProperties(
                                visible = true,
                                mandatory = field.mandatory,
                                minLength = field.minLength,
                                maxLength = field.maxLength,
                                // Without a hint from the mapping, use the localized default for known keys
                                hint = operatorAdr.hints[field.key] ?: context?.let {
                                    // Keys outside these five get no default hint, and neither
                                    // does any key when the view has no context.
                                    when (field.key) {
                                        "address1" -> it.getString(R.string.signup_wizard_address_line_1)
                                        "address2" -> it.getString(R.string.signup_wizard_address_line_2)
                                        "address3" -> it.getString(R.string.signup_wizard_address_line_3)
                                        "address4" -> it.getString(R.string.signup_wizard_address_line_4)
                                        "postcode" -> it.getString(R.string.signup_wizard_postcode)
                                        else -> ""
                                    }
                                } ?: ""
                            )
                        )
                    }
                } ?: emptyList()
        // The same model instance goes to the subject first, then to the handler.
        CountrySelectionModel(countryModel, counties, states, fields).apply {
            countrySelection.onNext(this)
            onCountryChange.invoke(this)
        }
    }

    /**
     * Listeners get a model with no country, territories or fields in place of the previous
     * selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        CountrySelectionModel(null, emptyList(), emptyList(), emptyList()).apply {
            countrySelection.onNext(this)
            onCountryChange.invoke(this)
        }
    }


}
