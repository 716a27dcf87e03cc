/*
 * Phone number field built from a dial-prefix box and a national-number box, driven by a
 * PhoneCountryPicker presenter. The prefix is picked in SelectMobileNumberPrefixDialog, whose
 * fragment result is matched by code against allowedCountries and written as "+<dialCode>" by
 * setCountry. Reading the mobileNumber property joins both boxes. Writing it parses the text,
 * fills the number box, and then either selects a known country or shows the raw prefix. The
 * presenter must already exist when init runs, and onPreInflate provides it.
 */
package com.evdavio.core.view.mobile

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.core.view.input.CustomTextWithProgressInputView
import com.evdavio.core.view.mobile.di.MobileNumberInputComponent
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lamudi.phonefield.Countries
import com.lamudi.phonefield.Country
import app.format.FormatSettings
import app.callbacks6.BaseTextInput
import javax.inject.Inject
import app.ui.click.MobileNumberInputView
import app.ui.click.ClickDispatcher
import com.evdavio.core.view.mobile.model.CountryParcel
import phone.countries.PhoneCountryPicker
import app.ui.textinput.TextInputLayoutHelper

class MobileNumberInputLayout
/**
 * Constructor
 *
 * @param context the context
 * @param attrs the attribute set
 */ constructor(context: Context?, attrs: AttributeSet?) :
    BaseTextInput(context, attrs, 0),
    MobileNumberInputView {

    companion object {

        /**
         * Narrows allowedCountries to the given codes. With no number to restore, it then
         * preselects the country of the formatting locale, with its code lowercased (for example
         * "GB" becomes "gb").
         */
        fun applyCountries(
                mobileNumberLayout: MobileNumberInputLayout,
                countries: List<String>
        ) {
            val restoredPhone = ""

            mobileNumberLayout.allowedCountries = PhoneCountryPicker.filterCountries(countries)

            if (restoredPhone.isEmpty()) {
                mobileNumberLayout.presenter.selectCountry(FormatSettings.getLocale().country.lowercase())
            } else {
                mobileNumberLayout.mobileNumber = restoredPhone
            }
        }

        const val DEFAULT_POSITION: Int = 0

    }

    @Inject
    lateinit var presenter: PhoneCountryPicker

    lateinit var editText: EditText
    lateinit var textInputLayoutCountry: TextInputLayout
    lateinit var editTextCountry: TextInputEditText
    var progressBar: ProgressBar? = null

    // Starts as every known country until applyCountries replaces it with a filtered list; both
    // the dialog-result lookup and setCountry index into it.
    var allowedCountries: List<Country> = Countries.COUNTRIES as MutableList<Country>

    init {
        // Reading the lateinit presenter here throws unless it was already assigned, as
        // onPreInflate does.
        presenter.view = this
    }

    override fun createErrorView(): TextView {
        return findViewById<CustomTextInputView>(R.id.textInput).errorView
    }

    override fun initViews() {
        super.initViews()

        val textInput: CustomTextWithProgressInputView = findViewById(R.id.textInput)

        // The inner input layout must hold an EditText, or the !! throws.
        editText = textInput.inputLayout.editText!!
        textInputLayoutCountry = findViewById(R.id.textInputLayout2)
        editTextCountry = findViewById<TextInputEditText>(R.id.editTextCountry)
        progressBar = textInput.progressBar
        editTextCountry.setOnClickListener(ClickDispatcher(this, 0))

        TextInputLayoutHelper.alignEndIconMargins(textInputLayoutCountry)
    }

    override fun onPreInflate() {
        MobileNumberInputComponent.FACTORY.create()

        presenter = PhoneCountryPicker()
    }

    override fun getLayoutResId(): Int {
        return R.layout.view_mobile_number_input
    }

    var mobileNumber: String
        get() {

            val textCountry = editTextCountry.text.toString()
            val countryCode = textCountry.trim()
            val textNumber = editText.text.toString()
            val number = textNumber.trim()

            // The prefix text keeps its "+", as parse expects: "+44" and "20" give "+4420".
            return countryCode + number
        }
        set(mobileNumber) {
            val phone = PhoneCountryPicker.parse(mobileNumber)

            editText.setText(phone.nationalNumber)

            // A non-negative index means parse recognised a country, so selection goes through the
            // presenter. Otherwise the prefix box shows whatever dial prefix was found, or is
            // cleared and shows the select-country hint.
            if (phone.index >= 0) {
                presenter.selectCountry(phone.isoCode)
            } else {
                val dialPrefix = phone.dialPrefix
                if (!dialPrefix.isBlank()) {
                    editTextCountry.setText(dialPrefix)
                } else {
                    editTextCountry.setText("")
                    editTextCountry.hint = getContext().getString(R.string.select_country_hint)
                }
            }
        }

    override fun getTextInputLayout(): TextInputLayout {
        return findViewById<CustomTextInputView>(R.id.textInput).inputLayout
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only FragmentActivity hosts receive the dialog result; in any other context no listener
        // is registered.
        val activity: FragmentActivity = (context as? FragmentActivity) ?: return

        // The listener is tied to the activity's lifecycle, and registering the same request key
        // again replaces the earlier listener, so reattaching does not stack listeners.
        activity.supportFragmentManager.setFragmentResultListener(SelectMobileNumberPrefixDialog.Companion.REQUEST_KEY, activity, { key: String, result: Bundle ->
            // The dialog hands back the chosen country under ARG_COUNTRY; its place in
            // allowedCountries is what setCountry shows (-1, not found, changes nothing).
            val selectedCountry: CountryParcel? = result.getParcelable(SelectMobileNumberPrefixDialog.ARG_COUNTRY)
            val selectedCountryIndex: Int? = selectedCountry?.let { c -> allowedCountries.indexOfFirst { it.code == c.code } }
            selectedCountryIndex?.let {
                setCountry(it)
            }
        })
    }

    override fun setCountry(index: Int) {
        // Indices outside allowedCountries return early, leaving the prefix box as it was.
        val countryDC = allowedCountries.getOrNull(index) ?: return

        // A dial code of 44 gives "+44", the form that the mobileNumber getter joins with the
        // national number.
        val country = String.format("%s%d", "+", countryDC.dialCode)

        editTextCountry.setText(country)
    }

    fun setHint(hint: String?) {
        // Sets the hint on the national-number layout only; the prefix box keeps its own hint.
        findViewById<CustomTextWithProgressInputView>(R.id.textInput).inputLayout.hint = hint
    }
}
