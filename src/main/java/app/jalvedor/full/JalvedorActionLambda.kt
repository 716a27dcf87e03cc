/*
 * Runs one of three callbacks chosen by kind, casting target, argument and the incoming value to
 * the types that kind expects, so any mismatch throws ClassCastException. Kind 0 posts a message
 * event on the fragment's bus. Kind 1 wires a registration address row's views and presenter from
 * emitted address data and translations. Kind 2 hands a text field's name and new value to a
 * two-argument function. Any other kind does nothing.
 */
package app.jalvedor.full

import android.widget.ArrayAdapter
import app.account.signup.AddressData
import app.currency2.ActionClickListener
import app.currency2.BrimeTixViewHolder
import app.currency2.AddressFieldsConsumer
import app.clicks.ScreenEventHandler
import app.events.MessageEvent
import app.signup.model.FormField
import app.listeners.HolderClickListener
import auth.country.CountrySelectionListener
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import io.reactivex.functions.Consumer

/**
 * Shared one-argument callback; [kind] selects the action and [target] / [argument] hold what it captured.
 */
public class JalvedorActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // Kinds 0, 1 and 2; the other version's scheduler kind is in JalvedorActionLambdaOtherVersionCases.
        when (kind) {
            // Kind 0: o is only cast to DialogFragment; the string captured in argument goes to
            // the fragment's bus wrapped in a MessageEvent.
            0 -> {
                o as androidx.fragment.app.DialogFragment
                val bus = (target as FullJalvedorFragment).bus
                val message = argument as String
                bus.post(MessageEvent(message))
            }
            // Kind 1: o is a pair of AddressData and RegistrationTranslationsModel, target is the
            // view holder, and argument is the row whose wizard model supplies the address finder
            // endpoints.
            1 -> {
                val pair = o as Pair<*, *>
                val holder = target as BrimeTixViewHolder
                val addressData = pair.first as AddressData
                holder.addressData = addressData
                val context = holder.context
                val countries = addressData.countries
                val adapter = ArrayAdapter(context, 2131624813, countries)
                adapter.setDropDownViewResource(2131624812)
                val registrationSubjects = (holder.row as RegistrationBrimeTixRow).subjects
                val callback = ScreenEventHandler(holder, 4)
                val countrySelection = registrationSubjects.countrySelection
                val personalDetails = registrationSubjects.personalDetails
                val countrySelectionListener = CountrySelectionListener(personalDetails, countrySelection, callback)
                val binding = holder.binding
                val editText = binding.brimeTix.editText
                val translation = (pair.second as RegistrationTranslationsModel)
                    .getTranslationForKeyCodeOrNull("javascript.account_form.auto_address_finder")
                // With no translation for the key, the hint is set to an empty string rather than
                // left unchanged.
                editText.setHint(translation ?: "")
                val spinnerCountry = binding.firstSpinner
                spinnerCountry.setAdapter(adapter)
                spinnerCountry.setOnItemSelectedListener(countrySelectionListener)
                // With one country or none the spinner stays disabled; two or more enable it, so a
                // list of 3 countries enables it.
                spinnerCountry.setEnabled(addressData.countries.size > 1)
                binding.thirdLabel.setOnClickListener(ActionClickListener(0, binding, holder))
                binding.firstLabel.setOnClickListener(HolderClickListener(holder, 5))
                val brimeTix = binding.brimeTix
                brimeTix.setCallBack(AddressFieldsConsumer(holder, addressData) as Consumer<Map<String, String>>)
                val presenter = brimeTix.presenter
                val brimeTixModel = (argument as RegistrationBrimeTixRow).wizardModel
                if (brimeTixModel != null) {
                    val find: StepWizard.Finder.Find?
                    val retrieve: StepWizard.Finder.Retrieve?
                    if (presenter.featureFlag.isEnabled("AD_9758_ADDRESS_FINDER_REDIRECT")) {
                        find = brimeTixModel.findV2
                        retrieve = brimeTixModel.retrieveV2
                    } else {
                        find = brimeTixModel.find
                        retrieve = brimeTixModel.retrieve
                    }
                    // Each endpoint is applied only when it and its url are both non-null, so a
                    // missing one leaves the presenter's existing values in place.
                    if (find != null && find.url != null) {
                        presenter.houseNumber = find.url.toString()
                        presenter.houseName = find.key
                    }
                    if (retrieve != null && retrieve.url != null) {
                        presenter.countryCode = retrieve.url.toString()
                        presenter.postcode = retrieve.key
                    }
                }
                // Runs last, after the spinner already has its adapter and selection listener.
                holder.applySavedCountry()
            }
            // Kind 2: o is the new text, and the field's name and that text go to the captured
            // two-argument function.
            2 -> {
                val text = o as String
                val name = (argument as FormField.Text).name
                (target as Function2<Any?, Any?, Any?>).invoke(name, text)
            }
        }
    }
}
