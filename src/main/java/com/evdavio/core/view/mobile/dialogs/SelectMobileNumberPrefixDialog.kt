/*
 * A dialog fragment lets the user pick a country dialling prefix from a searchable list.
 * getInstance stores the current dial code as digits only, along with the countries, in the
 * arguments. onAttach injects the view model factory, onCreate hands the countries to the view
 * model, and onViewCreated pre-fills the search field, sends its edits to the view model and shows
 * the filtered list it emits. Tapping a country posts a CountryParcel to the parent fragment
 * manager under REQUEST_KEY, then hides the keyboard and closes the dialog.
 */
package com.evdavio.core.view.mobile.dialogs

import app.view.mobile.CountryPrefixAdapter
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.core.view.mobile.databinding.DialogSelectMobileNumberPrefixBinding
import com.evdavio.core.view.mobile.di.MobileNumberInputComponent
import com.evdavio.core.view.mobile.model.CountryParcel
import com.lamudi.phonefield.Country
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.lazyNone
import flows.collectInLifecycleScope as collectOn
import javax.inject.Inject
import app.di.providers5.MobileNumberPrefixViewModel
import app.ui.hideSoftInput
import viewmodel.ViewModelFactory

class SelectMobileNumberPrefixDialog :
        BindingDialogFragment<DialogSelectMobileNumberPrefixBinding>(DialogSelectMobileNumberPrefixBinding::inflate) {

    /**
     * The factory is read only on first access, which happens in onCreate, after onAttach has
     * injected viewModelFactory.
     */
    private val viewModel: MobileNumberPrefixViewModel by viewModels { viewModelFactory }

    fun hideKeyboard() {
        with(binding.textInputPrefix) { context.hideSoftInput(windowToken) }
    }

    fun onCountrySelected(country: Country) {
        // A listener registered on the parent fragment manager for REQUEST_KEY receives this
        // bundle and reads the selected country under ARG_COUNTRY.
        val bundle = bundleOf(ARG_COUNTRY to CountryParcel.fromCountry(country))

        parentFragmentManager.apply {
            setFragmentResult(REQUEST_KEY, bundle)
        }

        hideKeyboard()
        dismiss()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The adapter is built on first use and lives as long as the fragment, so it can outlast a
     * destroyed view; onDestroyView detaches it from the old RecyclerView.
     */
    private val adapter by lazyNone {
        CountryPrefixAdapter(onItemClicked = ::onCountrySelected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onCreate first touches viewModel.
        MobileNumberInputComponent.create().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the dialog was built without getInstance; if the list is
        // missing, the view model receives no countries.
        val countryParcels = requireArguments().getParcelableArrayList<CountryParcel>(ARG_COUNTRIES)
        if (countryParcels != null) {
            viewModel.setCountries(countryParcels.map {
                Country(
                        it.code,
                        it.name,
                        it.dialCode
                )
            })
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The dialog never survives being paused: the keyboard is hidden first, then the dialog is
     * dismissed.
     */
    override fun onPause() {
        hideKeyboard()
        dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // With a 1080x2000 display, the layout below becomes 918x1500 pixels.
            val size = Point()
            with(window.windowManager) {
                @Suppress("DEPRECATION")
                defaultDisplay.getSize(size)
            }

            // The dialog takes 85% of the screen width and 75% of its height
            window.setLayout((size.x * 0.85f).toInt(), (size.y * 0.75f).toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.textInputPrefix) {
            // getInt returns 0 when the key is absent, so the field would then show "0".
            val currentDialCode = requireArguments().getInt(ARG_CURRENT_DIAL_CODE)
            setText(currentDialCode.toString())
            addOnTextChanged(viewModel::onSearch)
            requestFocus()
        }

        binding.imageView.setOnClickListener { dismiss() }

        binding.recyclerView.adapter = adapter

        // Each new filtered list is diffed into the adapter, and after it is committed the list
        // scrolls back to its first item.
        collectOn(viewModel.filteredCountries) { countries: List<Country> ->
            adapter.submitList(countries) { binding.recyclerView.scrollToPosition(0) }
        }
    }

    /** Called with the country the user picks from the list. */
    fun interface CountrySelectedHandler {
        fun invoke(country: Country)
    }

    companion object {

        private const val ARG_COUNTRIES = "arg_countries"
        private const val ARG_CURRENT_DIAL_CODE = "arg_current_dial_code"

        val TAG: String? = SelectMobileNumberPrefixDialog::class.simpleName

        const val ARG_COUNTRY = "arg_country"

        /**
         * With the class's simple name, this is "SelectMobileNumberPrefixDialog-request-key".
         */
        val REQUEST_KEY = "${TAG}-request-key"

        fun getInstance(dialCode: String, countries: List<Country>): SelectMobileNumberPrefixDialog {
            val dialog = SelectMobileNumberPrefixDialog()
            // Non-digits are dropped, so "+63" becomes 63; a code with no digits, or one too large
            // for Int, throws NumberFormatException.
            val currentDialCodeFiltered = dialCode.filter { it.isDigit() }.toInt()

            dialog.arguments = bundleOf(
                    ARG_CURRENT_DIAL_CODE to currentDialCodeFiltered,
                    ARG_COUNTRIES to ArrayList(countries.map { CountryParcel.fromCountry(it) })
            )

            return dialog
        }
    }
}
