/*
 * Shows a callback request form, either as the bound view layout or, when the AD_10164 flag is on,
 * as a Compose screen backed by RequestCallbackViewModel. In the layout path, onStart attaches the
 * fragment to ContactUsFormPresenter as its view and wires focus-lost validators to the fields. It
 * also fills the spinner with three fixed UTC time slots and starts the allowed-countries lookup,
 * and onStop detaches the fragment again. showOptions applies the countries and pre-fills a
 * logged-in user's details. Each validate method checks one field with Validator, shows or clears
 * that field's error, and returns the result.
 */
package com.evdavio.feature.contactus.ui.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.account.domain.events.AccountValidationMessage
import com.evdavio.feature.auth.domain.helpers.RegistrationValidatorHelperBase
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import com.evdavio.feature.contactus.R
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackScreen
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.flags.FeatureFlag
import app.di15.ComponentRegistry
import contactus.di.ContactUsComponent
import app.contactus.presenter.ContactUsFormPresenter
import app.contactus.focus.BaseContactUsFragment
import app.contactus.focus.EnterKeyListener
import app.contactus.focus.OnFocusLostEmailListener
import app.contactus.focus.OnFocusLostFullNameListener
import app.contactus.focus.OnFocusLostMobileNumberListener
import app.contactus.focus.OnFocusLostQueryListener
import app.contactus.focus.RequestCallbackView
import app.contactus.focus.RequestCallbackSuspend
import app.contactus.focus.ViewModelFactory
import app.ui.bindings.FormLayoutBinding
import app.format.TimeFormat24
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import app.callbacks6.BaseTextInput
import account.domain.interactors.SecurityTranslations
import validation.Validator
import validation.additional.AdditionalDataKey
import app.livedata.extensions.makeGone

class RequestCallbackFragment : BaseContactUsFragment(), RequestCallbackView {

    @Inject lateinit var presenter: ContactUsFormPresenter

    @Inject
    lateinit var featureFlag: FeatureFlag
    /**
     * This is set in onCreateView and cleared in onDestroyView, and getBinding throws outside that
     * window.
     */
    private var binding: FormLayoutBinding? = null

    /**
     * Holds the last list given to showOptions.
     */
    private var countries: List<String> = listOf()

    private val validator = Validator()

    /**
     * Rebuilt in onStart from timesFrom and timesTo. The spinner's positions follow this list's
     * indices, which validateTimeSlot relies on.
     */
    val timeRanges = ArrayList<Pair<Calendar, Calendar>>()
    val timeZone = TimeZone.getTimeZone("UTC")

    private lateinit var composeView: ComposeView

    /**
     * The view model is built on first access and scoped to this fragment. The application must
     * implement DaggerViewModelComponentProvider, or the cast throws.
     */
    val viewModel by lazy {
        val provider = requireActivity().application as DaggerViewModelComponentProvider
        ViewModelProvider(this, ViewModelFactory(this, provider.provideViewModelComponent(), 0)).get(
            RequestCallbackViewModel::class.java
        )
    }

    override fun injectDependencies() {
        super.injectDependencies()
        activity?.let {
            ComponentRegistry.getComponent(ContactUsComponent::class.java)
                .injectRequestCallbackFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(ContactUsComponent::class.java)
            .injectRequestCallbackFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated in both branches because onViewCreated and onStart read its views
        // even when the Compose screen is shown.
        binding = FormLayoutBinding.inflate(layoutInflater, container, false)
        return if (featureFlag.isEnabled("AD_10164_REQUEST_CALLBACK_COMPOSE_SCREEN")) {
            // composeView is assigned only under this flag, and onViewCreated touches it only
            // under the same check, so it is never read before it is set.
            composeView = ComposeView(requireContext())
            composeView
        } else {
            getBinding().root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = getBinding()
        viewBinding.titleView.text = model?.requestCallbackDescription
        // requestCallbackTime is used as a format string with the time-zone text as its argument,
        // and a null model leaves the subtitle null.
        viewBinding.subtitleView.text = model?.requestCallbackTime?.let {
            it.format(getString(R.string.request_callback_time_zone))
        }
        viewBinding.nameInput.setCustomHint(model?.requestCallbackFullName)
        viewBinding.passwordInput.setCustomHint(model?.requestCallbackDetailsOfQuery)
        viewBinding.mobileNumberInput.setHint(model?.requestCallbackMobileNumber)
        viewBinding.emailInput.setCustomHint(model?.requestCallbackEmailUsername)
        if (featureFlag.isEnabled("AD_10164_REQUEST_CALLBACK_COMPOSE_SCREEN")) {
            composeView.setContent {
                RequestCallbackScreen(viewModel = viewModel)
            }
        } else {
            // The name field is hidden when the Intercom flag is on and visible otherwise.
            getBinding().nameInput.visibility =
                if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun setModel(model: SecurityTranslations) {
        super.setModel(model)
        setTitle(model.requestCallbackTitle)
    }

    override fun initViews() {
        getBinding().clearButton.setOnClickListener {
            // This check skips the callback for a click that arrives after the fragment has left
            // its activity.
            if (activity != null) {
                callback.onCallbackRequested()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with presenter.detach in onStop, so the presenter only holds this view while the
        // fragment is started.
        presenter.view = this

        // Logged-in users get focus-lost validation on the email field, while everyone else has
        // the field hidden.
        if (accountManager.currentState.settings.isLoggedIn()) {
            getBinding().emailInput.onFocusChangeListener = OnFocusLostEmailListener(this)
        } else {
            getBinding().emailInput.makeGone()
        }

        getBinding().nameInput.onFocusChangeListener = OnFocusLostFullNameListener(this)
        getBinding().mobileNumberInput.onFocusChangeListener = OnFocusLostMobileNumberListener(this)
        getBinding().passwordInput.onFocusChangeListener = OnFocusLostQueryListener(this)

        val timeRangesString = ArrayList<String>()

        // onStart can run many times. Clearing first keeps exactly three slots instead of adding
        // three more on every start.
        timeRanges.clear()
        // Each call takes matching positions from both arrays, for example timesFrom[2],
        // timesFrom[3] = 14, 0 and timesTo[2], timesTo[3] = 18, 0 for the second slot.
        addTimeRange(timesFrom[0], timesFrom[1], timesTo[0], timesTo[1])
        addTimeRange(timesFrom[2], timesFrom[3], timesTo[2], timesTo[3])
        addTimeRange(timesFrom[4], timesFrom[5], timesTo[4], timesTo[5])
        val format = TimeFormat24.instance

        for (timeRange in timeRanges) {
            timeRangesString.add(
                format.formatInZone(timeRange.first.time, timeZone) +
                    " " +
                    "-" +
                    " " +
                    format.formatInZone(timeRange.second.time, timeZone)
            )
        }
        context?.let {
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.layout_simple_list_item_1, timeRangesString)
            getBinding().countrySpinner.setAdapter(spinnerArrayAdapter)
            // The first slot starts out selected, so validateTimeSlot passes until the selection
            // leaves the list's range.
            getBinding().countrySpinner.setSelection(0)
        }
        presenter.allowedCountries.execute(presenter.AllowedCountriesCallback(), null)
    }

    override fun onStop() {
        presenter.detach()
        super.onStop()
    }

    fun addTimeRange(fromH: Int, fromM: Int, toH: Int, toM: Int) {
        val from = Calendar.getInstance(timeZone)
        // Only the hour and minute come from the arguments, and the year, month, day and seconds
        // are all set to 0.
        from.set(0, 0, 0, fromH, fromM, 0)
        val to = Calendar.getInstance(timeZone)
        to.set(0, 0, 0, toH, toM, 0)
        timeRanges.add(Pair(from, to))
    }

    fun validateMobileNumber(): Boolean {
        // Uses the shared registration rules and additional data for mobile numbers, not a rule
        // map built here.
        return validateInput(getBinding().mobileNumberInput, getBinding().mobileNumberInput.mobileNumber, RegistrationValidatorHelperBase.getMobileNumberValidationRules(), RegistrationValidatorHelperBase.additionalData)
    }

    fun validateFullName(): Boolean {
        // A missing model or translation becomes an empty string rather than null.
        val message = model?.findTranslation("callback.error.invalid_full_name").orEmpty()
        return validateInput(getBinding().nameInput, getBinding().nameInput.text,
                linkedMapOf(1 to message
                ))
    }

    fun validateEmail(): Boolean {
        val message = model?.findTranslation("callback.error.invalid_email_username").orEmpty()
        return validateInput(getBinding().emailInput, getBinding().emailInput.text,
                linkedMapOf(1 to message
                ))
    }

    fun validateQuery(): Boolean {
        val message = model?.findTranslation("callback.error.invalid_char_length").orEmpty()
        // passwordInput holds the details of the query, and the additional data asks for a minimum
        // of 3 characters.
        return validateInput(getBinding().passwordInput, getBinding().passwordInput.text, linkedMapOf(
                12 to message
        ), AdditionalDataModel(hashMapOf(AdditionalDataKey.MINIMUM_CHARACTERS to 3)))
    }

    /**
     * On failure, the result's error message goes on the input, or unknown_error when that message
     * is empty. On success, the input's error display is turned off. The same success flag is
     * returned to the caller.
     */
    private fun validateInput(input: BaseTextInput, toValidate: String, ruleSet: Map<out Number, Any>, data: AdditionalDataModel? = null): Boolean {
        val result = validator.validate(toValidate, data, ruleSet)

        if (!result.isSuccessful) {
            val errorMsg = result.getErrorMessage(resources)
            input.setError(if (errorMsg.isEmpty()) getString(R.string.unknown_error) else errorMsg)
        } else {
            input.setErrorEnabled(false)
        }
        return result.isSuccessful
    }

    /** A time slot counts as chosen while the spinner's selection is one of timeRanges. */
    fun validateTimeSlot(): Boolean = getBinding().countrySpinner.getSelectedItemPosition() in timeRanges.indices

    /** The callback request as an Intercom ticket (flag AD_10062_REPLACE_ZENDESK_WITH_INTERCOM), for timeRange. */
    suspend fun requestIntercomCallback(timeRange: String) = RequestCallbackSuspend(timeRange)

    fun getBinding(): FormLayoutBinding {
        return requireNotNull(binding)
    }

    override fun showOptions(countries: List<String>) {
        this.countries = countries
        // Every user picks the number's country from this list; it is applied before a logged-in
        // user's mobile number is set.
        MobileNumberInputLayout.applyCountries(getBinding().mobileNumberInput, this.countries)

        if (accountManager.currentState.settings.isLoggedIn()) {
            // The full name is the first and last name joined by one space.
            val username = accountManager.currentState.accountInfo.firstName + " " + accountManager.currentState.accountInfo.lastName
            getBinding().nameInput.setText(username)

            val email = accountManager.currentState.accountInfo.email
            getBinding().emailInput.setText(email)

            val mobileNumber = accountManager.currentState.accountInfo.mobile
            getBinding().mobileNumberInput.mobileNumber = mobileNumber
        }

        // An EnterKeyListener is attached to the query field's inner edit text, and nothing
        // happens when that field has no edit text.
        getBinding().passwordInput.inputLayout.editText?.setOnKeyListener(EnterKeyListener())
    }

    override fun onRequestSent() {
        callback.onCallbackRequested()
    }

    override fun showError(msg: String?) {
        // A null message is replaced with the general error message before it reaches the
        // callback.
        callback.onErrorMessage(msg ?: getString(R.string.general_error_message))
    }

    companion object {
        fun newInstance(): RequestCallbackFragment {
            val fragment = RequestCallbackFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * These are flat hour and minute pairs. Read together with timesTo, they give the slots
         * 10:00 to 14:00, 14:00 to 18:00 and 18:00 to 22:00 in UTC.
         */
        val timesFrom = intArrayOf(10, 0,
                14, 0,
                18, 0)

        val timesTo = intArrayOf(14, 0,
                18, 0,
                22, 0)
    }
}
