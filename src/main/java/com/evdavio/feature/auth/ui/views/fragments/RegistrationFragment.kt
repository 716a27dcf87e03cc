/*
 * Runs a multi-step sign-up form. The presenter supplies a step wizard, option lists and
 * translations, and the fragment turns each step's field names into row models shown in a
 * RecyclerView. showWizardStep must run before any rows can be built, because it gives the row
 * factory the shared subjects and password rules. After that, moveToStep rebuilds the rows for
 * each step and switches between the Next and Register buttons. Typed values move from view
 * holders into accountCreationModel through collectRowsData and are validated locally; some go to
 * the presenter for remote checks, whose results return through the view callbacks into
 * applyRemoteVerification. The draft model is saved to the key-value store when the view is
 * destroyed and reloaded on creation unless it has expired.
 */
package com.evdavio.feature.auth.ui.views.fragments

import adapter.RegistrationAdapter
import app.analytics.LimitAnalytics
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.evdavio.apiclient.data.models.account.AcquisitionImages
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.NationalityApiModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.SpinnerModel
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.recyclerview.decorators.SpaceItemDecoration
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.models.StatusModel
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.ui.R
import com.evdavio.feature.auth.ui.util.CleanUpRegistrationDataWorker
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.auth.ui.views.custom.stepper.StepModel
import authviews.CurrencyClickListener
import com.evdavio.feature.auth.ui.views.recyclerview.factories.RegistrationRowBaseFactory
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationGenderRow
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationLastNameRow
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationSecurityAnswerRow
import com.evdavio.feature.flags.FeatureFlag
import com.google.firebase.analytics.FirebaseAnalytics
import app.di15.ComponentRegistry
import auth.injection.AuthViewsInjector
import callbacks2.ErrorListener
import databinding.FragmentRegistrationBinding
import dependencies.RegistrationDependency
import events.CurrencySelectorClickedEvent
import app.phone.country.EmailChangedEvent
import events.MobileNumberPrefixClickedEvent
import app.livedata.extensions.makeGone
import app.livedata.extensions.updateVisibility
import app.livedata.extensions.makeVisible
import app.livedata.extensions.lazyNone
import app.currency2.BaseFieldHolder
import holders.RegistrationViewHolderFactory
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import relay.ActionRelay
import javax.inject.Inject
import app.ui.hideFragmentKeyboard
import app.auth.binding.LoadingView
import app.account.signup.AddressData
import app.account.signup.CurrencySelection
import app.account.signup.RegistrationNationalityModel
import network.isNetworkConnected
import app.compose.models.PasswordValidationRules
import address.RegistrationPresenter
import app.auth.web.DynamicReceiverFunction
import recycler.ViewHolderBuilder
import app.rx.RegistrationSubjects
import app.rx.setTranslatedText
import account.registration.fields.NameRow as AsiaNameRow
import account.registration.fields.CurrencyField
import account.registration.fields.BirthDateField
import account.registration.fields.TermsField
import account.registration.fields.UsernameFieldContract
import account.registration.fields.EmailField
import account.registration.fields.EmailFieldContract
import account.registration.fields.FirstNameField
import account.registration.fields.IdentityCardField
import account.registration.fields.MaidenNameField
import account.registration.fields.PromotionsField
import account.registration.fields.OptionalField
import account.registration.fields.NationalityField
import account.registration.fields.PasswordField
import account.registration.fields.MobileNumberField
import account.registration.fields.CountryFieldContract
import account.registration.fields.PlaceOfBirthField
import account.registration.fields.ValidatedField
import account.registration.fields.ValidatableField
import account.registration.fields.SecurityQuestionField
import account.registration.fields.UsernameField
import rows.ValidatableRow
import snackbar.SnackbarHelper
import app.storage2.KeyValueStore
import registration.RegistrationTermsForm
import timber.log.Timber

/**
 * Serves as the presenter's view through the overridden callbacks below; presenter.view is set in
 * onViewCreated, and detach is called in onDestroyView.
 */
class RegistrationFragment :
    BindingFragment<FragmentRegistrationBinding>(FragmentRegistrationBinding::inflate),
    ErrorListener {

    @Inject lateinit var presenter: RegistrationPresenter
    @Inject lateinit var bus: Bus
    @Inject lateinit var rowFactory: RegistrationRowBaseFactory
    @Inject lateinit var preferences: KeyValueStore
    @Inject lateinit var registrationDependency: RegistrationDependency
    @Inject lateinit var featureFlag: FeatureFlag
    /**
     * Used only as the factory for the activity-scoped AuthenticationViewModel, so this fragment
     * and its host activity share one model.
     */
    @Inject lateinit var tracker: viewmodel.ViewModelFactory
    private var adapter: RegistrationAdapter? = null
    /**
     * Set by onRegistrationComplete after a failed submit. Cleared by a remote error or just
     * before applyRemoteVerification resubmits. While it is true, a finished remote check triggers
     * Register or Next again.
     */
    private var isSubmitPending = false

    private var validationDisposable: Disposable? = null
    private var acquisitionImagesDisposable: Disposable? = null
    private var translationsDisposable: Disposable? = null

    var attributionTrack: AttributionTrack? = null

    /**
     * Becomes true in showHint; onDestroyView then skips saving the draft and scheduling its
     * cleanup.
     */
    private var isRegistered = false

    /**
     * The last currency data from showDialog, used to fill the currency selector dialog.
     */
    private var currencies: CurrencySelection? = null

    /**
     * Step index used only when isBingo is true; otherwise the stepper view holds the current
     * index.
     */
    private var currentStep = 0
    var stepWizard: StepWizard? = null
    private val snackbarHelper: SnackbarHelper by lazyNone { SnackbarHelper() }
    val authenticationViewModel: AuthenticationViewModel by lazyNone {
        ViewModelProvider(requireActivity(), tracker)[AuthenticationViewModel::class.java]
    }
    var accountCreationModel = AccountCreationModel()
    /**
     * Row models of the step on screen, in display order; their positions match adapter positions,
     * which notifyRowChanged relies on.
     */
    var rows: List<ValidatedField<*>> = emptyList()
    /**
     * Field names of the current step, kept so resetState can rebuild the same rows and
     * dismissDialog can tell whether the terms view belongs on this step.
     */
    var fields: List<String> = emptyList()
    /**
     * Streams shared with the rows through the factory; presenter callbacks push countries,
     * currencies, nationalities, security questions, address data, images and translations into
     * them.
     */
    private val subjects = RegistrationSubjects()
    /**
     * Every row gets this relay as its observer; the subscription made in onViewCreated refreshes
     * the row and enables Next only when that row has no validation error.
     */
    private val validationSubject: ActionRelay<ValidatedField<*>> = ActionRelay()
    /**
     * Handed to the factory as its visible subject and passed on to the gender row.
     */
    private val refreshSubject: ActionRelay<Boolean> = ActionRelay()
    /**
     * Number of steps once excluded fields are removed. It stays zero until showWizardStep, so
     * moveToStep ignores every request before then.
     */
    var stepsCount = 0

    /**
     * Furthest step index the user has advanced to; doNext raises it and restoreLastStep resets it
     * from maxPositionReached.
     */
    var highestStepIndex = 0
    private var shouldRestoreStep = false

    /**
     * Evaluated once per instance. It selects the stored currentStep and text counter over the
     * stepper view, the "Casino" data set, and hides live chat.
     */
    private val isBingo: Boolean by lazyNone {
        featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING")
    }

    /**
     * When the view model reports the screen was opened from log in, moveToStep keeps the log-in
     * views hidden even on the first step.
     */
    private val isLogInHidden: Boolean by lazyNone {
        authenticationViewModel.isOpenedFromLogIn
    }
    /**
     * A placeholder until showWizardStep supplies the real rules.
     */
    private var passwordValidationRules = PasswordValidationRules(0)

    /**
     * Accepts only indexes from 0 to stepsCount minus 1. In bingo mode the order matters:
     * currentStep is set before updateStepIndicator, which reads it back through
     * getCurrentStepIndex.
     */
    private fun moveToStep(step: Int) {
        if (step >= 0 && step < stepsCount) {
            if (isBingo) {
                currentStep = step
            } else {
                binding.registrationStepper.setCurrentStepIndex(step)
            }
            updateStepIndicator(step)
            val wizard = stepWizard
            val factory = rowFactory
            val accountModel = accountCreationModel
            if (wizard != null) {
                // Uses the same exclusions as stepsCount, so indexes line up. A missing step or a
                // null field list leaves the current rows and buttons untouched.
                val stepFields = wizard.getRegistrationSteps("registration", getExcludedFields())
                    ?.getOrNull(step)
                    ?.fields
                if (stepFields != null) {
                    fields = stepFields
                    val newRows = createRows(factory, accountModel, stepFields)
                    rows = newRows
                    showRows(newRows)

                    // Only the last step shows Register instead of Next. With three steps, step 2
                    // gives canProceed false, so Next is hidden and Register is shown.
                    val canProceed = step != wizard.getRegistrationStepsCount(getExcludedFields()) - 1
                    binding.registrationButtons.run {
                        setNextButtonEnabled(true)
                        registrationBtnNext.isVisible = canProceed
                        registrationBtnRegister.isGone = canProceed
                    }

                    // Log-in views appear only on step 0, and only when isLogInHidden is false.
                    val showLogIn = step == 0 && !isLogInHidden
                    binding.run {
                        registrationLogInBtn.isVisible = showLogIn
                        registrationLogIn.isVisible = showLogIn
                        registrationLogInCard.isVisible = showLogIn
                    }

                    // Goes through the presenter's view, which is this fragment once onViewCreated
                    // has run, to set the terms text visibility for the new fields.
                    presenter.view?.dismissDialog()
                }
            }

            // These run for any in-range index, even without a wizard or step fields; index 0
            // gives isFirstStep true.
            authenticationViewModel.run {
                isFirstStep.value = step < 1
                isFirstStepFromLogIn.value = step < 1 && isOpenedFromLogIn
            }
        }
        // With no wizard loaded yet, stepsCount is 0 and the range check above rejects every step.
        // The request is remembered here, and showWizardStep replays it through restoreLastStep
        // once the steps are known.
        if (stepsCount == 0) {
            shouldRestoreStep = true
        }
    }

    /**
     * Final submit. The Register button is disabled first and re-enabled by clearForm on the paths
     * that call it. With no activity or no active connection, control falls through to the
     * snackbar at the end.
     */
    fun register() {
        binding.registrationButtons.registrationBtnRegister.isEnabled = false

        val currentActivity = activity
        if (currentActivity != null) {
            val networkInfo = (currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                // Any row with touched set stops the submit here.
                if (isAnyRowVerifying()) return
                // Values must be copied from the visible holders into accountCreationModel before
                // validateRows reads the model.
                collectRowsData()
                if (presenter.validateRows(rows, accountCreationModel)) {
                    val accountModel = accountCreationModel
                    val wizard = stepWizard
                    val excludedFields = getExcludedFields()
                    val rules = passwordValidationRules
                    // Checks the password again with the rules from showWizardStep, whether or not
                    // a password row is on the current step.
                    val isPasswordValid = PasswordField(accountModel.password, presenter.featureFlag, null, rules)
                        .validate2(presenter.validator, accountModel, null)
                    var passwordStepIndex = -1

                    // An invalid password sends the user back to the step that holds the password field
                    if (!isPasswordValid && wizard != null) {
                        // Finds the first step whose field names contain "Password"; for steps
                        // [Name], [Password], [Terms] this yields 1. When no step has it, the
                        // index stays -1 and the account request is made.
                        passwordStepIndex = wizard.getRegistrationSteps("registration", excludedFields)
                            .mapIndexed { index, step -> Pair(index, step.fields) }
                            .firstOrNull { it.second?.contains("Password") == true }
                            ?.first ?: -1
                    }
                    if (passwordStepIndex >= 0) {
                        goToStep(passwordStepIndex)
                        // Revalidates the password step's rows just built by goToStep so their
                        // errors show, then re-enables Register.
                        presenter.validateRows(rows, accountCreationModel)
                        clearForm()
                    } else {
                        val createAccountAction: () -> Unit = ::createAccount
                        // The network is checked a second time, through isNetworkConnected, right
                        // before the account request.
                        if (isNetworkConnected(activity?.applicationContext)) {
                            createAccountAction()
                        } else {
                            showErrorMessage(getString(2132085099))
                        }
                    }
                } else {
                    // On local validation failure this scrolls to the first invalid row and marks
                    // a submit as pending.
                    onRegistrationComplete()
                }
                // Keeps the email-exists views in step with whether the presenter still holds a
                // flagged email.
                setEmailExistsVisible(!presenter.pendingEmail.isNullOrEmpty())
                return
            }
        }

        val errorMessage = getString(2132085099)
        activity?.findViewById<View>(android.R.id.content)?.let {
            snackbarHelper.showError(it, errorMessage)
        }
        clearForm()
    }

    /**
     * Handler for Next. Rows are checked locally first. Only when all pass are the remotely
     * verifiable ones handed to the presenter; with none of those, the step advances through
     * showSecondStep.
     */
    fun validateCurrentStep() {
        if (isAnyRowVerifying()) return

        collectRowsData()

        // all stops at the first failing row, so later rows on the step are not validated in this
        // pass. ValidatableRow rows return a result object, while other rows return a Boolean from
        // validate2.
        val isAllValid = rows.all { rowModel ->
            if (rowModel is ValidatableRow) {
                rowModel.validate(presenter.validator, accountCreationModel, presenter.translations).isSuccessful
            } else {
                rowModel.validate2(presenter.validator, accountCreationModel, presenter.translations)
            }
        }

        if (isAllValid) {
            rows.filter { it is ValidatableField }.let { remoteVerifiables ->
                if (remoteVerifiables.isNotEmpty()) {
                    // Passes a copy of the rows and the index of the last one; the presenter's
                    // answers come back through the verification callbacks into
                    // applyRemoteVerification.
                    presenter.retryRow(ArrayList(remoteVerifiables), remoteVerifiables.size - 1)
                } else {
                    presenter.view?.showSecondStep()
                }
            }
        } else {
            // On any local failure, onRegistrationComplete scrolls to the first invalid row and
            // sets isSubmitPending.
            presenter.view?.onRegistrationComplete()
        }
        setEmailExistsVisible(!presenter.pendingEmail.isNullOrEmpty())
    }

    /**
     * Maps field names to row models in the given order. Names that no branch knows produce no
     * row, so the result can be shorter than fields. Each row is bound to the shared model and the
     * validation relay.
     */
    fun createRows(
        factory: RegistrationRowBaseFactory,
        model: AccountCreationModel,
        fields: List<String>,
    ): ArrayList<ValidatedField<*>> {
        val wizardRows = ArrayList<ValidatedField<*>>()

        for (fieldName in fields) {
            // These factory properties are assigned in showWizardStep before any call here, so
            // rows cannot be built before the wizard arrives.
            val subjects = factory.subjects
            val refreshSubject = factory.visibleSubject
            val passwordValidationRules = factory.validator
            val featureFlag = factory.featureFlag
            val stepWizardModel = factory.wizard
            val translations = subjects.translations

            // The lookup is split across several when blocks. Each later block runs only while row
            // is still null, so a name matches at most one branch.
            var row: ValidatedField<*>? = when (fieldName) {
                "SecurityQuestion" -> SecurityQuestionField(model.securityQuestion, subjects.spinners)
                "Username" -> UsernameField(model.username, model.lastValidatedUsername, presenter)
                "Email" -> EmailField(model.email, model.lastValidatedEmail, translations, presenter)
                "PhoneNumber" -> MobileNumberField(
                    model.mobileNumber,
                    model.lastValidatedMobileNumber,
                    model.mobileNumberCountryName,
                    translations,
                    subjects.countries,
                    presenter,
                )
                "Password" -> PasswordField(model.password, featureFlag, translations, passwordValidationRules)
                "SecurityAnswer" -> RegistrationSecurityAnswerRow(model.securityQuestionAnswer ?: "")
                else -> null
            }
            if (row == null) {
                row = when (fieldName) {
                    "MaidenName" -> MaidenNameField(model.maidenName, translations)
                    "LastName" -> RegistrationLastNameRow(model.lastName)
                    "AsiaName" -> AsiaNameRow(AsiaNameRow.NameValues(model.lastName, model.firstName))
                    "FirstName" -> FirstNameField(model.firstName)
                    else -> null
                }
                if (row == null) {
                    row = when (fieldName) {
                        "IdentityCardNumber" -> IdentityCardField(model.identityCardNumber)
                        "PlaceOfBirth" -> PlaceOfBirthField(model.placeOfBirth)
                        "DateOfBirth" -> BirthDateField(model.birthDate, translations)
                        "Nationality" -> NationalityField(model.nationalityId, translations, subjects.formFields)
                        "Gender" -> RegistrationGenderRow(
                            model.gender.ifEmpty {
                                if (featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING")) "F" else "M"
                            },
                            refreshSubject,
                        )
                        else -> null
                    }
                }
            }
            if (row == null) {
                row = if (fieldName == "Address") {
                    // LinkedHashMap keeps insertion order, so the row receives address1 to
                    // address4 and then postcode.
                    val addressFields = LinkedHashMap<String, RegistrationBrimeTixRow.Address>().apply {
                        put("address1", RegistrationBrimeTixRow.Address(model.address1))
                        put("address2", RegistrationBrimeTixRow.Address(model.address2))
                        put("address3", RegistrationBrimeTixRow.Address(model.address3))
                        put("address4", RegistrationBrimeTixRow.Address(model.address4))
                        put("postcode", RegistrationBrimeTixRow.Address(model.postcode))
                    }
                    RegistrationBrimeTixRow(
                        RegistrationBrimeTixRow.AddressModel(
                            model.countryId,
                            model.countryISO,
                            model.countyId,
                            model.stateId,
                            addressFields,
                        ),
                        stepWizardModel,
                        subjects,
                        featureFlag,
                    )
                } else {
                    null
                }
                if (row == null) {
                    row = when (fieldName) {
                        "NameWarning" -> OptionalField(translations)
                        "TermsAndConditions" -> RegistrationTermsForm(
                            RegistrationTermsForm.TermsState(model.isTermsAndConditions),
                            translations,
                        )
                        "DateOfBirthWarning" -> TermsField(translations)
                        "Currency" -> CurrencyField(model.currencyId, subjects.contactDetails, subjects.personalDetails)
                        "Marketing" -> PromotionsField(
                            PromotionsField.PromotionPreferences(
                                model.isSendPromosEmail,
                                model.isSendPromosSms,
                                model.isSendPromosPhone,
                                model.isSendPromosSocialMedia,
                                model.isSendPromosMail,
                            ),
                        )
                        else -> null
                    }
                }
            }

            // This is the subject that showWizardStep gives the factory, so each row's changes
            // reach the subscriber set up in onViewCreated.
            val validationSubject = factory.rowsSubject
            row?.apply {
                accountModel = model
                observer = validationSubject
            }
            row?.let { wizardRows.add(it) }
        }

        return wizardRows
    }

    /**
     * In bingo mode the argument is unused. The text shows the stored index plus one over
     * stepsCount (index 1 of 4 gives 2 and 4), and both the counter and the action bar's up arrow
     * appear only from the second step on.
     */
    private fun updateStepIndicator(starting: Int) {
        if (isBingo) {
            with(binding) {
                val current = getCurrentStepIndex() + 1
                val last = stepsCount

                bingoSteps.updateVisibility(current > 1, false)
                bingoSteps.text = getString(R.string.sport_home_WizardSteps, current, last)

                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(current > 1)
            }
        } else {
            binding.registrationStepper.setCurrentStepIndex(starting)
        }
    }

    /**
     * register and validateCurrentStep return early when this is true.
     */
    private fun isAnyRowVerifying(): Boolean {
        return rows.any { it.touched }
    }

    /**
     * Looks the row up by equality in the current list, so a row from another step gives -1 and
     * nothing happens. IllegalStateException, which RecyclerView throws for updates made during
     * layout or scroll, is logged instead of rethrown.
     */
    @Synchronized
    fun notifyRowChanged(rowModel: ValidatedField<*>) {
        with(presenter) {
            val changedRowModelPosition = this@RegistrationFragment.rows.indexOf(rowModel)
            if (changedRowModelPosition >= 0) {
                Timber.d("Notify views about changes on position: %s", changedRowModelPosition)
                try {
                    adapter?.notifyItemChanged(changedRowModelPosition)
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
                // The stepper error is set when checkPendingVerification returns false for the
                // current rows.
                updateStepError(RegistrationPresenter.checkPendingVerification(this@RegistrationFragment.rows))
            }
        }
    }

    /**
     * Only the first row with an error is scrolled to and marked dirty so it shows its error; the
     * whole list is then rebound.
     */
    @Synchronized
    fun showRowErrors() {
        for (index in rows.indices) {
            if (rows[index].hasValidationError()) {
                binding.registrationRecyclerView.scrollToPosition(index)
                rows[index].dirty = true
                break
            }
        }
        Timber.d("Notify views about changes all")
        adapter?.notifyDataSetChanged()
    }

    /**
     * Applies one remote check result to every current row of the given class. A non-empty error
     * cancels any pending submit. If the presenter's pending-verification check passes while a
     * submit is pending, the last button action is replayed: register when Register is visible,
     * otherwise validateCurrentStep.
     */
    private fun applyRemoteVerification(
        value: String,
        errorMessage: String?,
        fieldModel: Class<*>,
        isValid: Boolean,
    ) {
        if (!errorMessage.isNullOrEmpty()) {
            isSubmitPending = false
        }
        rows.filter {
            fieldModel.isInstance(it)
        }.forEach { rowModel ->
            (rowModel as ValidatableField).updateVerification(value, errorMessage, isValid)
            with(presenter) {
                if (RegistrationPresenter.checkPendingVerification(this@RegistrationFragment.rows) && isSubmitPending) {
                    // Cleared before the replay, so later rows in this loop take the notify branch
                    // unless the replay sets it again.
                    isSubmitPending = false
                    binding.registrationButtons.registrationBtnRegister.run {
                        if (isVisible) register() else validateCurrentStep()
                    }
                } else {
                    notifyRowChanged(rowModel)
                    setNextButtonEnabled(true)
                }
            }
        }
    }

    // Returns to the furthest step reached before the view was recreated
    private fun restoreLastStep() {
        // maxPositionReached holds step index plus one (see goToStep), so a value of 3 restores
        // step 2, and values of 1 or less stay on the first step. With no steps loaded, moveToStep
        // sets shouldRestoreStep and showWizardStep replays this.
        if (accountCreationModel.maxPositionReached > 1) {
            highestStepIndex = accountCreationModel.maxPositionReached - 1
            moveToStep(accountCreationModel.maxPositionReached - 1)
        }
    }

    fun setNextButtonEnabled(nextButtonEnabled: Boolean) {
        binding.registrationButtons.registrationBtnNext.isEnabled = nextButtonEnabled
    }

    /**
     * Scrolls only when the content bottom plus padding lies below the visible area. For example,
     * height 800, scrollY 100, bottom 1200 and padding 40 give 900 < 1240, so it scrolls to 1240.
     * The scroll is posted so it runs after the views just shown are laid out.
     */
    private fun setEmailExistsVisible(canNext: Boolean) {
        binding.run {
            accountCreationEmailExists.isVisible = canNext
            accountCreationAccountRecoverBtn.isVisible = canNext
            accountCreationEmailExistsBtn.isVisible = canNext
        }
        if (canNext) {
            hideFragmentKeyboard()
            with(binding) {
                val requiredHeight = registrationScrollView.paddingBottom + registrationContent.bottom
                if (registrationScrollView.height + registrationScrollView.scrollY < requiredHeight) {
                    registrationScrollView.post {
                        registrationScrollView.smoothScrollTo(0, requiredHeight)
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter contents with the list, keeping its order, and jumps back to the top.
     */
    fun showRows(list: ArrayList<ValidatedField<*>>) {
        // Before showWizardStep creates the adapter, nothing is shown.
        adapter?.run {
            clear()
            val newList: MutableList<ValidatedField<*>> = ArrayList(list)
            for (model in newList.withIndex()) {
                this.add(model.value, model.index)
            }
            notifyDataSetChanged()
            if (this.itemCount > 0) {
                binding.registrationRecyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Refreshes the indicator for the current index; the stepper error is set only when show is
     * false.
     */
    fun updateStepError(show: Boolean) {
        updateStepIndicator(getCurrentStepIndex())
        if (!show) {
            binding.registrationStepper.setCurrentStepError(true)
        }
    }

    // Copies the values typed into the visible rows back into the account model
    fun collectRowsData() {
        val recyclerView = binding.registrationRecyclerView
        // Iterates only the RecyclerView's attached children, so values of rows that are not laid
        // out are not read here.
        for (view in recyclerView) {
            try {
                // A child whose holder is not a BaseFieldHolder fails the cast; it is
                // logged and skipped, and the rest are still saved.
                val holder = recyclerView.getChildViewHolder(view) as BaseFieldHolder<*, *>
                holder.submitValue()
                holder.applyToModel(accountCreationModel)
            } catch (e: Exception) {
                Timber.d("Can not update data %s", recyclerView.getChildViewHolder(view).javaClass.simpleName)
            }
        }
    }

    /**
     * An empty string means no error. A null model uses genericMessage, or the resource when that
     * is empty. A failed status uses its extracted message. A success with
     * isAcceptedTermsAndConditions false uses the resource, and a success with true gives "".
     */
    private fun getVerificationErrorMessage(
        model: StatusModel?,
        isAcceptedTermsAndConditions: Boolean,
        genericMessage: String,
        statusErrorMessageResId: Int,
    ): String {
        return when {
            model == null -> if (TextUtils.isEmpty(genericMessage)) {
                getString(
                    statusErrorMessageResId,
                )
            } else {
                genericMessage
            }
            !model.isSuccess -> model.extractedStatusErrorMessage
            !isAcceptedTermsAndConditions -> getString(statusErrorMessageResId)
            else -> ""
        }
    }

    fun getCurrentStepIndex(): Int {
        return if (isBingo) {
            currentStep
        } else {
            binding.registrationStepper.getCurrentStepIndex()
        }
    }

    /**
     * Every step list and count is computed with this exclusion, so indexes stay consistent
     * whether or not the password field is hidden.
     */
    fun getExcludedFields(): List<String> {
        return if (accountCreationModel.shouldHidePasswordField()) listOf("Password") else emptyList()
    }

    /**
     * Stores step plus one as maxPositionReached before moving, so restoreLastStep can return here
     * later. The scroll to the top is posted so it runs after the new rows are bound.
     */
    fun goToStep(step: Int) {
        accountCreationModel.maxPositionReached = step + 1
        moveToStep(step)
        Handler(Looper.getMainLooper()).post {
            binding.registrationScrollView.scrollTo(0, 0)
        }
        hideFragmentKeyboard()
    }

    /**
     * Takes the larger of the two candidates. For example, maxPositionReached 2 and
     * highestStepIndex 1 give 1 and 2, so highestStepIndex becomes 2.
     */
    private fun doNext() {
        val lastReachedIndex = accountCreationModel.maxPositionReached - 1
        val nextIndex = highestStepIndex + 1
        highestStepIndex = if (lastReachedIndex < nextIndex) nextIndex else lastReachedIndex
        // The target is the step after the one on screen.
        goToStep(getCurrentStepIndex() + 1)
    }

    private fun createAccount() {
        // Builds the new account from accountCreationModel and sends it (DynamicReceiverFunction kind 0).
        DynamicReceiverFunction(0, this, RegistrationFragment::class.java, "createAccount", "createAccount()V", 0).invoke()
    }

    /**
     * Sets msg as a failed validation result on the first password row of the current step and
     * refreshes that row; with no password row, nothing happens.
     */
    override fun showTitle(msg: String) {
        rows.filterIsInstance<PasswordField>()
            .firstOrNull()
            ?.apply {
                validationResult = ValidationResultModel(
                    false,
                    msg ?: getString(R.string.GenericErrors_PleaseCheckAllSectionsInRed),
                )
                notifyRowChanged(this)
            }
    }

    /**
     * Rebuilds the current step's rows from the model, which drops holder state not yet collected,
     * and re-enables Register.
     */
    override fun resetState() {
        showErrorMessage(getString(2132085098))
        clearForm()
        rows = createRows(rowFactory, accountCreationModel, fields)
        // The cast holds because createRows returns an ArrayList.
        showRows(rows as ArrayList<ValidatedField<*>>)
    }

    /**
     * The email callbacks below all target rows that implement EmailFieldContract and differ only
     * in error text, validity and pendingEmail. This one clears pendingEmail and passes a resource
     * string on success or errorMessage otherwise, always marked invalid.
     */
    override fun showVerificationCode(
        email: String,
        errorMessage: String?,
        success: Boolean,
    ) {
        presenter.pendingEmail = null
        setEmailExistsVisible(false)
        applyRemoteVerification(
            email,
            if (success) getString(2132085099) else errorMessage,
            EmailFieldContract::class.java,
            false,
        )
    }

    /**
     * Keeps the email so the email-exists views can show; the email row gets no error and is
     * marked invalid.
     */
    override fun showPrompt(email: String) {
        presenter.pendingEmail = email
        setEmailExistsVisible(true)

        applyRemoteVerification(
            email,
            null,
            EmailFieldContract::class.java,
            false,
        )
    }

    override fun showNotice(email: String) {
        presenter.pendingEmail = null
        setEmailExistsVisible(false)

        applyRemoteVerification(
            email,
            getString(R.string.settingsWeb_errorEmailInvalid),
            EmailFieldContract::class.java,
            false,
        )
    }

    /**
     * The only email callback that marks the email row valid.
     */
    override fun showMessage(email: String) {
        presenter.pendingEmail = null
        setEmailExistsVisible(false)
        applyRemoteVerification(
            email,
            null,
            EmailFieldContract::class.java,
            true,
        )
    }

    /**
     * Username check result, applied to UsernameFieldContract rows. The flag is passed both as
     * validity and as the terms argument of getVerificationErrorMessage.
     */
    override fun showSubmitStatus(
        email: String,
        isAccountWithEmailExists: Boolean,
        model: StatusModel?,
        defaultErrorMessage: String,
    ) {
        applyRemoteVerification(
            email,
            getVerificationErrorMessage(
                model = model,
                isAcceptedTermsAndConditions = isAccountWithEmailExists,
                defaultErrorMessage,
                statusErrorMessageResId = R.string.EmailEmailIsNotAvailable,
            ),
            UsernameFieldContract::class.java,
            isAccountWithEmailExists,
        )
    }

    override fun showCountries(phoneNumberCountries: List<CountryModel>) {
        subjects.countries.onNext(phoneNumberCountries)
    }

    /**
     * Phone number check result, applied the same way to CountryFieldContract rows.
     */
    override fun showRegistrationStatus(
        phoneNumber: String,
        isAccountWithMobileNumberExists: Boolean,
        model: StatusModel?,
        defaultErrorMessage: String,
    ) {
        applyRemoteVerification(
            phoneNumber,
            getVerificationErrorMessage(
                model = model,
                isAcceptedTermsAndConditions = isAccountWithMobileNumberExists,
                defaultErrorMessage,
                statusErrorMessageResId = R.string.SelfExclusionError_MobilePhone,
            ),
            CountryFieldContract::class.java,
            isAccountWithMobileNumberExists,
        )
    }

    /**
     * Sets isSubmitPending so a later remote result can resubmit. It then shows the first error,
     * marks the stepper and re-enables both buttons.
     */
    override fun onRegistrationComplete() {
        isSubmitPending = true

        Handler(Looper.getMainLooper()).post {
            binding.registrationScrollView.scrollTo(0, 0)
        }
        hideFragmentKeyboard()
        showRowErrors()
        binding.registrationStepper.setCurrentStepError(true)
        clearForm()
        setNextButtonEnabled(true)
    }

    override fun showFieldErrors(countries: AddressData) {
        subjects.personalDetails.onNext(countries)
    }

    override fun showNationalities(nationalities: List<NationalityApiModel>) {
        subjects.formFields.onNext(
            nationalities.map { nationalityFetched ->
                RegistrationNationalityModel(nationalityFetched.id, nationalityFetched.description)
            },
        )
    }

    override fun showSpinnerOptions(securityQuestions: List<SpinnerModel>) {
        subjects.spinners.onNext(securityQuestions)
    }

    override fun clearForm() {
        // Only re-enables Register; no field values are cleared.
        binding.registrationButtons.registrationBtnRegister.isEnabled = true
    }

    /**
     * Main setup once the presenter delivers the wizard. The factory's properties must be set
     * before createRows runs. fields may still be empty at that point, so moveToStep replaces the
     * rows built here with those of the current step.
     */
    override fun showWizardStep(model: StepWizard, passwordValidationRules: PasswordValidationRules) {
        stepWizard = model
        this.passwordValidationRules = passwordValidationRules
        stepsCount = model.getRegistrationStepsCount(getExcludedFields())
        presenter.fetchRegistrationData(if (isBingo) "Casino" else "Sports")
        presenter.run {
            fetchRegistrationTranslations.execute(TranslationsCallback(), null)
        }

        val recyclerView = binding.registrationRecyclerView
        // Removes one earlier decoration so repeated calls do not stack spacing.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        val spacing = recyclerView.resources.getDimension(2131166562).toInt()
        recyclerView.addItemDecoration(SpaceItemDecoration(spacing))

        rowFactory.rowsSubject = validationSubject
        rowFactory.visibleSubject = refreshSubject
        rowFactory.wizard = model
        rowFactory.validator = passwordValidationRules
        rowFactory.subjects = subjects

        val newRows = createRows(rowFactory, accountCreationModel, fields)
        rows = newRows
        val registrationAdapter = RegistrationAdapter(
            newRows,
            ViewHolderBuilder(RegistrationViewHolderFactory(bus, featureFlag)),
        )
        registrationAdapter.setHasStableIds(true)
        adapter = registrationAdapter
        // A zero change duration makes notifyItemChanged updates apply without an animation.
        recyclerView.itemAnimator?.changeDuration = 0L
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        recyclerView.adapter = adapter

        val wizard = stepWizard
        if (wizard != null && !isBingo) {
            val registrationSteps = wizard.getRegistrationSteps("registration", getExcludedFields())
            val stepper = binding.registrationStepper
            // Step labels are 1-based numbers; a missing title becomes an empty string.
            stepper.stepModels = registrationSteps.mapIndexed { index, step ->
                StepModel((index + 1).toString(), step.title ?: "")
            }
            // moveToStep selects the step on the stepper itself.
            stepper.onStepSelected = { index -> moveToStep(index); false }
        }
        moveToStep(getCurrentStepIndex())

        // Each emitted translation is applied to the terms text through setTranslations.
        translationsDisposable = subjects.translations.subscribeWith(
            object : DisposableObserver<RegistrationTranslationsModel>() {
                override fun onNext(translations: RegistrationTranslationsModel) {
                    setTranslations(translations)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }

                override fun onComplete() {
                }
            },
        )
        // The image view is shown only for a non-empty list.
        acquisitionImagesDisposable = subjects.acquisitionImages.subscribe { images ->
            binding.acquisitionImage.updateVisibility(images.isNotEmpty(), false)
        }
        // Replays a step request that arrived before the step count was known.
        if (shouldRestoreStep) {
            restoreLastStep()
            shouldRestoreStep = false
        }
    }

    /**
     * Marks the fragment registered, removes the stored draft and its timestamp, cancels the
     * cleanup job and logs a Firebase sign-up event. The AppsFlyer customer id and event are sent
     * only when attributionTrack was provided.
     */
    override fun showHint(number: String) {
        isRegistered = true
        preferences.remove(REGISTRATION_DATA_STORAGE_KEY)
        preferences.remove(REGISTRATION_DATA_STORAGE_TIME_KEY)
        activity?.application?.applicationContext?.let {
            CleanUpRegistrationDataWorker.cancelJob(it)
        }
        val signUpParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "Form")
        }
        LimitAnalytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, signUpParams)

        attributionTrack?.let {
            val appsFlyerEventValueMap = HashMap<String, Any>()
            AppsFlyerLib.getInstance().setCustomerUserId(number)

            appsFlyerEventValueMap["af_customer_user_id"] = number
            AppsFlyerLib.getInstance().logEvent(requireContext(), "Registration", appsFlyerEventValueMap)
        }
    }

    override fun showAcquisitionImages(acquisitionImages: List<AcquisitionImages>) {
        // Empty lists are dropped, so the subject never emits one and the image view keeps its
        // state.
        if (acquisitionImages.isEmpty()) return
        subjects.acquisitionImages.onNext(acquisitionImages)
    }

    override fun showWarning(termsConditionsVersion: String?) {
        // Stores the terms version on the account model.
        accountCreationModel.setTermsConditionsVersion(termsConditionsVersion)
    }

    override fun setTranslations(model: RegistrationTranslationsModel?) {
        binding.termsContainer.findViewById<TextView>(R.id.tv_TermsAndConditions)?.let { termsView ->
            termsView.setTranslatedText(model, resources, bus::post)
        }
    }

    override fun showSecondStep() {
        setNextButtonEnabled(true)
        val next: () -> Unit = ::doNext
        if (isNetworkConnected(activity?.applicationContext)) {
            next()
        } else {
            showErrorMessage(getString(2132085099))
        }
    }

    /**
     * Null or empty messages fall back to a resource string. The snackbar is posted so it is shown
     * on the main thread.
     */
    override fun showErrorMessage(msg: String?) {
        val errorMessage = if (msg.isNullOrEmpty()) getString(2132085098) else msg

        Timber.d(errorMessage)

        Handler(Looper.getMainLooper()).post {
            activity?.findViewById<View>(android.R.id.content)?.let {
                snackbarHelper.showError(it, errorMessage)
            }
        }
    }

    override fun showLoading() {
        (activity as? LoadingView)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? LoadingView)?.hideLoading()
    }

    /**
     * Called from moveToStep; the terms text is visible only when the current step lists
     * TermsAndConditions.
     */
    override fun dismissDialog() {
        val hasTerms = fields.contains("TermsAndConditions")
        binding.termsContainer.findViewById<View>(R.id.tv_TermsAndConditions)?.updateVisibility(hasTerms, false)
    }

    /**
     * Text choice: no activity or no active network gives one resource; a connection with a blank
     * message gives the other resource; otherwise message is shown. Retry is offered only when the
     * presenter has a retryAction, and it hides the error view before running that action.
     */
    override fun showInfoMessage(message: String?) {
        val errorLayout = binding.errorLayout
        errorLayout.errorView.makeVisible()
        val applicationContext = activity?.applicationContext
        val errorText = if (applicationContext != null) {
            val networkInfo = (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                if (message.isNullOrBlank()) getString(2132085098) else message
            } else {
                getString(2132085099)
            }
        } else {
            getString(2132085099)
        }
        errorLayout.errorMessage.text = errorText
        val retry = errorLayout.retry
        if (presenter.retryAction != null) {
            retry.setOnClickListener {
                errorLayout.errorView.makeGone()
                presenter.retryAction?.run()
            }
            retry.makeVisible()
        } else {
            retry.makeGone()
        }
    }

    override fun showSuccess() {
        activity?.finish()
    }

    override fun showTranslations(translations: RegistrationTranslationsModel) {
        // The generic error text is replaced with a local string before the model is shared.
        translations.genericErrorMessage = getString(R.string.todo_faxNumberValidationMessage)
        // The rows' validation reads them from the presenter.
        presenter.translations = translations
        subjects.translations.onNext(translations)
    }

    /**
     * Rebinds every current row of the given class; the currency and phone prefix dialogs use this
     * after a selection.
     */
    override fun navigateTo(clazz: Class<*>) {
        rows.forEach {
            if (clazz.isInstance(it)) {
                notifyRowChanged(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // attributionTrack is read from the component before injectRegistration fills the @Inject
        // fields.
        ComponentRegistry.getComponent(AuthViewsInjector::class.java).run {
            attributionTrack = provide().getAttributionTrack()
            injectRegistration(this@RegistrationFragment)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: EmailChangedEvent?) {
        setEmailExistsVisible(!presenter.pendingEmail.isNullOrEmpty())
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(ignored: CurrencySelectorClickedEvent) {
        val transaction = childFragmentManager.beginTransaction().apply {
            addToBackStack(null)
        }
        val fragment = CurrencySelectorDialogFragment.newInstance()
        currencies?.let { available ->
            val countryCurrencies = available.findCountryCurrencies(accountCreationModel.countryISO)
            fragment.currencyState = CurrencySelection(
                available.currencies.filter { currency ->
                    !(countryCurrencies != null && currency.id == countryCurrencies.firstCurrency) &&
                        !(countryCurrencies != null && currency.id == countryCurrencies.secondCurrency)
                },
                available.defaultCurrencyId,
                available.selectedCurrency,
                available.countryCurrencies,
            )
        }
        fragment.listener = CurrencyClickListener { navigateTo(CurrencyField::class.java) }
        fragment.show(transaction, CurrencySelectorDialogFragment::class.java.simpleName)
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: MobileNumberPrefixClickedEvent) {
        SelectMobileNumberPrefixDialog.getInstance(event.selectedCountry, event.countries).run {
            show(childFragmentManager.beginTransaction(), SelectMobileNumberPrefixDialog.TAG)
        }
    }

    /**
     * Setup order matters. The draft is loaded before any rows exist, the validation subscription
     * is made before rows can emit, and presenter.view is set before start so the presenter's
     * callbacks reach this fragment.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            SelectMobileNumberPrefixDialog.REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, _ ->
            navigateTo(MobileNumberField::class.java)
        }

        // Drafts older than REGISTRATION_DATA_EXPIRATION_MILLIS (1,800,000 ms, or 30 minutes) are
        // removed before loading, so an expired draft yields a fresh model.
        val timeAdded = preferences.getLong(REGISTRATION_DATA_STORAGE_TIME_KEY)
        if (System.currentTimeMillis() - timeAdded > REGISTRATION_DATA_EXPIRATION_MILLIS) {
            preferences.remove(REGISTRATION_DATA_STORAGE_KEY)
        }
        accountCreationModel = preferences.getObjectOrDefault(
            AccountCreationModel::class.java,
            AccountCreationModel(),
            REGISTRATION_DATA_STORAGE_KEY,
        ) as AccountCreationModel

        var canNext = true

        // canNext follows the row that changed most recently.
        validationDisposable = validationSubject.subscribe { rowModel ->
            canNext = !rowModel.hasValidationError()
            notifyRowChanged(rowModel)
            setNextButtonEnabled(canNext)
        }

        binding.registrationButtons.registrationBtnNext.setOnClickListener {
            validateCurrentStep()
        }
        binding.registrationButtons.registrationBtnRegister.setOnClickListener {
            register()
        }
        binding.registrationLogInBtn.setOnClickListener {
            activity?.finish()
        }
        binding.accountCreationEmailExistsBtn.setOnClickListener {
            activity?.finish()
        }
        binding.accountCreationAccountRecoverBtn.setOnClickListener {
            presenter.recoverAccount()
        }

        if (preferences.getBooleanOrFalse("chatSettingsRegistration") && !isBingo) {
            binding.liveChat.liveChatLayout.makeVisible()
            binding.liveChat.liveChatButton.setOnClickListener {
                presenter.openLiveChat()
            }
        } else {
            binding.liveChat.liveChatLayout.makeGone()
        }

        // The inflated layout is added to the header container each time the view is created.
        View.inflate(
            context,
            2131624820,
            null,
        )
            .also {
                binding.headerContainer.addView(it)
            }

        presenter.fraudChecker.refresh()

        authenticationViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }

        presenter.view = this
        presenter.start()
    }

    override fun onResume() {
        super.onResume()

        // Restores the furthest step on every resume; before showWizardStep this only sets
        // shouldRestoreStep.
        restoreLastStep()
    }

    override fun onStart() {
        super.onStart()

        // Cancels the cleanup job scheduled in onDestroyView while the screen is in use again.
        activity?.application?.applicationContext?.also {
            CleanUpRegistrationDataWorker.cancelJob(it)
        }
        // The onEvent handlers receive bus events only between onStart and onStop.
        bus.register(this)
    }

    override fun onStop() {
        bus.unregister(this)

        super.onStop()
    }

    /**
     * Keeps the currencies for the selector dialog and emits them to the stream the currency rows
     * read.
     */
    override fun showDialog(currencies: CurrencySelection) {
        this.currencies = currencies
        subjects.contactDetails.onNext(currencies)
    }

    /**
     * Unless registered, saves the draft with the current time and schedules its cleanup; it then
     * stops presenter requests and disposes the three subscriptions.
     */
    override fun onDestroyView() {
        binding.registrationRecyclerView.adapter = null
        if (!isRegistered) {
            preferences.putObject(accountCreationModel, REGISTRATION_DATA_STORAGE_KEY)
            preferences.putLong2(System.currentTimeMillis(), REGISTRATION_DATA_STORAGE_TIME_KEY)
            activity?.applicationContext?.also {
                CleanUpRegistrationDataWorker.scheduleJob(it)
            }
        }

        presenter.run {
            cancelRequests()
            detach()
        }

        validationDisposable?.dispose()
        validationDisposable = null
        acquisitionImagesDisposable?.dispose()
        acquisitionImagesDisposable = null
        translationsDisposable?.dispose()
        translationsDisposable = null

        super.onDestroyView()
    }

    companion object {
        private const val REGISTRATION_DATA_STORAGE_KEY = "REGISTRATION_DATA"
        private const val REGISTRATION_DATA_STORAGE_TIME_KEY = "REGISTRATION_DATA_TIME_ADDED"
        private const val REGISTRATION_DATA_EXPIRATION_MILLIS = 1_800_000L

        val TAG: String? = RegistrationFragment::class.simpleName

        /**
         * Returns false only when the first item already has the placeholder text from
         * getFirstElement; null or empty lists give true.
         */
        fun firstElementWasNotAddedPreviously(
            context: Context,
            spinnerItemlist: List<SpinnerModel>?,
        ): Boolean {
            if (spinnerItemlist != null && spinnerItemlist.isNotEmpty()) {
                if (spinnerItemlist[0].description == context.resources.getString(2132082740)) {
                    return false
                }
            }
            return true
        }

        /**
         * Placeholder spinner item with id 0 and the same text compared above.
         */
        fun getFirstElement(context: Context): SpinnerModel {
            return SpinnerModel(0L, context.resources.getString(2132082740))
        }

        fun newInstance(): RegistrationFragment {
            return RegistrationFragment()
        }
    }
}
