/*
 * Runs a KYC form where the user picks an occupation and a salary range from separate list
 * screens, may fill in employer details and a PEP checkbox, and then submits. The injected
 * presenter holds the loaded form (formState), both selections and the attached view (viewSafe),
 * so the data outlives this fragment's view. Calls run in this order: onCreate injects,
 * onCreateView binds every widget, and onViewCreated attaches the view to the presenter and then
 * either starts the first fetch or redraws from the stored state. The list screens are opened with
 * this fragment as their target, and the listener callbacks save each choice on the presenter
 * before the screen is updated.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import account.di.KycOccupationComponent
import account.details.OccupationAndSalaryBundle
import account.details.OccupationDetails
import account.details.OccupationSalaryEmployerDetailsEntity
import account.details.SalaryDetails
import account.details.findTextByKeyCode
import account.format.formatPriceRange
import account2.EmployerDetailsParams
import account2.OccupationAndSalaryParams
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.compat.toEditable
import app.coroutines2.getOrCreateScope
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter
import inputfilter.MarkCharacterFilter
import javax.inject.Inject
import kotlinx.coroutines.launch
import occupation.coroutines.fetchOccupationAndSalary
import occupation.coroutines.submitOccupation
import toast.FeedbackNotifier

class KYCOccupationSalaryFragment : LeakWatchedFragment(), KYCOccupationSalaryView,
    OccupationListener, SalaryListener {
    companion object {

        const val FRAGMENT_TAG = "OSf"
        private const val ARG_IS_DIALOG = "ARG_IS_DIALOG"

        /**
         * The isDialog flag travels in the arguments so it survives recreation; onCreateView reads
         * it to pick the dialog layout or the full-screen layout, and the default false picks the
         * full-screen one.
         */
        fun newInstance(isDialog: Boolean = false): KYCOccupationSalaryFragment {
            return KYCOccupationSalaryFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_IS_DIALOG, isDialog)
                arguments = args
            }
        }

        /** A click on submit, as the click dispatchers hand it on: runs the submit button's listener. */
        fun onSubmitClicked(fragment: KYCOccupationSalaryFragment, view: View) {
            // The submit view is lateinit and bound in onCreateView, so this may only be called
            // once the view exists; going through callOnClick applies the same validation as a
            // real tap.
            fragment.submitView.callOnClick()
        }

        /**
         * Passed to setTargetFragment so each list screen is tied to this fragment under its own
         * code: 0 for occupations, 1 for salaries.
         */
        private const val OCCUPATION_REQUEST_CODE = 0
        private const val SALARY_REQUEST_CODE = 1
    }

    /**
     * The injected fields are filled by injectDependencies in onCreate, and nothing may read them
     * before that.
     */
    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var notification: FeedbackNotifier

    @Inject
    lateinit var presenter: KYCOccupationSalaryPresenter

    private lateinit var occupationView: View
    private lateinit var occupationTitleView: AppCompatTextView
    private lateinit var occupationValueView: AppCompatTextView

    private lateinit var salaryView: View
    private lateinit var salaryTitleView: AppCompatTextView
    private lateinit var salaryValueView: AppCompatTextView
    /**
     * The only nullable view reference, so every use of it goes through ?.; all other views are
     * lateinit and assigned in onCreateView.
     */
    private var submitLayoutView: View? = null
    private lateinit var submitView: Button
    private lateinit var contactUsView: View
    private lateinit var shimmerView: BVShimmer
    private lateinit var spinnerProgressBar: View
    private lateinit var contentView: View

    private lateinit var employerDetailView: View
    private lateinit var employerDetailsName: EditText
    private lateinit var employerDetailsNameError: TextView
    private lateinit var employerDetailsTitle: TextView
    private lateinit var employerDetailsAddress: EditText
    private lateinit var employerDetailsAddressError: TextView
    private lateinit var employerDetailsPhone: EditText
    private lateinit var employerDetailsPhoneError: TextView
    private lateinit var employerDetailsPep: CheckBox
    private lateinit var howDoesItWorkView: HowDoesItWorkView

    private fun injectDependencies() {
        val bvActivityComponent = ComponentRegistry.getComponent(KycOccupationComponent::class.java)
        bvActivityComponent.injectOccupationSalary(this)
    }

    /**
     * Both labels come from the presenter's loaded translations and are null if the form has not
     * loaded yet. The list replaces the content of R.id.container and is added to the back stack,
     * so Back returns to this form.
     */
    private fun openOccupationsList() {
        val occupationSearchLabel =
            presenter.formState?.translations?.findTextByKeyCode("form.occupation.placeholder")
        val noOccupationsLabel =
            presenter.formState?.translations?.findTextByKeyCode("form.occupation.errors.not_found")
        KYCOccupationsListFragment.newInstance(
            queryHint = occupationSearchLabel,
            emptyHint = noOccupationsLabel
        )
            .apply {
                setTargetFragment(
                    this@KYCOccupationSalaryFragment,
                    OCCUPATION_REQUEST_CODE
                )
            }
            .also {
                // The four animations are enter, exit, pop-enter and pop-exit, so the list slides
                // up on open and fades on return.
                requireFragmentManager().beginTransaction().setCustomAnimations(
                    R.anim.push_in_up,
                    R.anim.push_out_down,
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast
                ).replace(
                    R.id.container, it
                ).addToBackStack(null).commit()
            }
    }

    /**
     * Hands the list the salary ranges from formState, which are null before the first load, and
     * uses the same replace-and-back-stack transaction as the occupation list.
     */
    fun openSalaryList() {
        KYCSalaryRangesListFragment.newInstance(presenter.formState?.salaries)
            .apply {
                setTargetFragment(
                    this@KYCOccupationSalaryFragment,
                    SALARY_REQUEST_CODE
                )
            }
            .also {
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.push_in_up,
                    R.anim.push_out_down,
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast
                ).replace(
                    R.id.container, it
                ).addToBackStack(null).commit()
            }

    }

    /**
     * Field titles become hints, and stored values prefill the fields; a null value leaves a field
     * empty and a null pep value leaves the box unchecked.
     */
    private fun renderEmployerDetails(employerDetails: OccupationSalaryEmployerDetailsEntity) {
        employerDetailsTitle.text = employerDetails.title

        employerDetailsName.hint = employerDetails.name.title
        employerDetailsAddress.hint = employerDetails.address.title
        employerDetailsPhone.hint = employerDetails.phone.title
        // The PEP title is parsed as HTML so that its links can be tapped once onViewCreated sets
        // LinkMovementMethod on the checkbox.
        employerDetailsPep.text =
            Html.fromHtml(
                employerDetails.pep.title,
                Html.FROM_HTML_MODE_LEGACY
            )

        employerDetailsName.text = employerDetails.name.value?.toEditable()
        employerDetailsAddress.text = employerDetails.address.value?.toEditable()
        employerDetailsPhone.text = employerDetails.phone.value?.toEditable()
        employerDetailsPep.isChecked = employerDetails.pep.value ?: false
    }
    /**
     * If the first load fails, a toast is shown and the host activity is closed; when the fragment
     * is no longer attached to an activity, only the toast appears.
     */
    override fun initialRequestError() {
        notification.showShortMessage(getString(R.string.customer_service_error_message))
        activity?.finish()
    }

    /**
     * Both value labels are reset to their placeholders here, which is why onViewCreated reapplies
     * any stored selection after calling render.
     */
    override fun render(card: OccupationAndSalaryBundle) {
        val howDoesItWorkTitleText =
            card.translations?.findTextByKeyCode("additional_info.title")
        // The body is parsed as HTML and turned back into a plain string, so tags are stripped and
        // entities are decoded; a missing body gives an empty string.
        val howDoesItWorkContentText =
            card.translations?.findTextByKeyCode("additional_info.body")?.toString() ?: ""
        howDoesItWorkView.setTitle(howDoesItWorkTitleText)
        howDoesItWorkView.setContent(
            Html.fromHtml(howDoesItWorkContentText, Html.FROM_HTML_MODE_LEGACY).toString()
        )
        occupationValueView.text =
            card.translations?.findTextByKeyCode("form.occupation.placeholder")
        salaryValueView.text = card.translations?.findTextByKeyCode("form.salary.placeholder")
        submitView.text = card.translations?.findTextByKeyCode("form.confirm")
        // The employer block is shown only when the entity exists and is flagged visible, and is
        // otherwise gone, taking no space. The submit listener applies the same test to decide
        // whether to send employer details.
        if (card.employerDetails != null && card.employerDetails.visible) employerDetailView.makeVisible()
        else employerDetailView.makeGone()
        if (card.employerDetails != null && card.employerDetails.visible)
            renderEmployerDetails(card.employerDetails)
    }

    /**
     * FullScreen hides the content and the submit bar (invisible, so their space is kept) and runs
     * the shimmer, while Spinner only shows the spinner. hideProgress must receive the same type
     * to undo it.
     */
    override fun showProgress(type: ProgressType) = when (type) {
        FullScreen -> {
            contentView.makeInvisible()
            submitLayoutView?.makeInvisible()
            shimmerView.startLoading()
        }
        Spinner -> {
            spinnerProgressBar.makeVisible()
        }
    }

    override fun hideProgress(type: ProgressType) = when (type) {
        FullScreen -> {
            contentView.makeVisible()
            submitLayoutView?.makeVisible()
            shimmerView.stopLoading()
        }
        Spinner -> spinnerProgressBar.makeInvisible()

    }

    /**
     * Both the submit container and the button are toggled, so the whole bar looks enabled or
     * disabled together.
     */
    override fun enableSubmitButton(enable: Boolean) {
        submitLayoutView?.isEnabled = enable
        submitView.isEnabled = enable
    }

    /**
     * Locks or unlocks both pickers and all employer fields; the submit button is handled
     * separately by enableSubmitButton.
     */
    override fun enableUserInputs(enable: Boolean) {
        occupationView.isEnabled = enable
        salaryView.isEnabled = enable
        employerDetailsName.isEnabled = enable
        employerDetailsAddress.isEnabled = enable
        employerDetailsPhone.isEnabled = enable
        employerDetailsPep.isEnabled = enable
    }

    /**
     * With no choice, the title is blank and the value shows the placeholder prompt; after a
     * choice, the placeholder moves up into the title and the value shows the description.
     */
    override fun updateOccupation(occupation: OccupationDetails?) {
        if (occupation == null) {
            occupationTitleView.text = ""
            occupationValueView.text =
                presenter.formState?.translations?.findTextByKeyCode("form.occupation.placeholder")
        } else {
            occupationTitleView.text =
                presenter.formState?.translations?.findTextByKeyCode("form.occupation.placeholder")
            occupationValueView.text = occupation.description
        }
    }

    override fun updateSalary(salary: SalaryDetails?) {
        if (salary == null) {
            salaryTitleView.text = ""
            salaryValueView.text =
                presenter.formState?.translations?.findTextByKeyCode("form.salary.placeholder")
        } else {
            salaryTitleView.text =
                presenter.formState?.translations?.findTextByKeyCode("form.salary.placeholder")
            // The range is formatted in the currency of the user currently held by the account
            // manager.
            salaryValueView.text = salary.formatPriceRange(accountManager.getCurrentState().user.currency)
        }
    }

    /**
     * These getters read the live widget contents each time they are called; the submit listener
     * reads them through presenter.viewSafe.
     */
    override val isPep: Boolean
        get() = employerDetailsPep.isChecked

    override val employerAddress: String
        get() = employerDetailsAddress.text.toString()

    override val employerPhone: String
        get() = employerDetailsPhone.text.toString()

    override val employerName: String
        get() = employerDetailsName.text.toString()

    /**
     * Each show/hide pair swaps the field border between border_error and border. Hiding makes the
     * message invisible rather than gone, so the form keeps its layout.
     */
    override fun showEmployerNameError(msg: String?) {
        employerDetailsName.setBackgroundResource(R.drawable.border_error)
        employerDetailsNameError.text = msg
        employerDetailsNameError.makeVisible()
    }

    override fun hideEmployerNameError() {
        employerDetailsName.setBackgroundResource(R.drawable.border)
        employerDetailsNameError.makeInvisible()
    }

    override fun showEmployerAddressError(msg: String?) {
        employerDetailsAddress.setBackgroundResource(R.drawable.border_error)
        employerDetailsAddressError.text = msg
        employerDetailsAddressError.makeVisible()
    }

    override fun hideEmployerAddressError() {
        employerDetailsAddress.setBackgroundResource(R.drawable.border)
        employerDetailsAddressError.makeInvisible()
    }

    override fun showEmployerPhoneError(msg: String?) {
        employerDetailsPhone.setBackgroundResource(R.drawable.border_error)
        employerDetailsPhoneError.text = msg
        employerDetailsPhoneError.makeVisible()
    }

    override fun hideEmployerPhoneError() {
        employerDetailsPhone.setBackgroundResource(R.drawable.border)
        employerDetailsPhoneError.makeInvisible()
    }

    /**
     * With showDialog true, a success dialog with translated text is shown under the tag "ossdf";
     * with false, the activity simply finishes.
     */
    override fun submitSuccess(showDialog: Boolean) {
        if (showDialog) {
            val message = presenter.formState?.translations?.findTextByKeyCode("form.submit.success.message.body")
            val backToHome = presenter.formState?.translations?.findTextByKeyCode("form.submit.success.back_to_home")
            KYCOccupationSalarySuccessDialogFragment.newInstance(message = message, buttonText = backToHome)
                .show(parentFragmentManager, "ossdf")
        } else
            activity?.finish()
    }

    /**
     * Only a toast is shown here; this method leaves the spinner and the submit button as they
     * are.
     */
    override fun submitError() {
        notification.showShortMessage(getString(R.string.customer_service_error_message))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view exists, so the presenter is injected by
        // the time onViewCreated uses it.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Missing arguments count as not a dialog.
        val isDialog = arguments?.getBoolean(ARG_IS_DIALOG) ?: false
        val view = inflater.inflate(
            if (isDialog) R.layout.fragment_occupation_salary_dialog else R.layout.fragment_occupation_salary,
            container,
            false
        )

        occupationView = view.findViewById(R.id.occupation_view)
        occupationTitleView = view.findViewById(R.id.label_title_occupation)
        occupationValueView = view.findViewById(R.id.label_value_occupation)

        salaryView = view.findViewById(R.id.salary_view)
        salaryTitleView = view.findViewById(R.id.label_title_salary)
        salaryValueView = view.findViewById(R.id.label_value_salary)

        submitView = view.findViewById(R.id.button_submit)
        submitLayoutView = view.findViewById(R.id.submit_layout)

        shimmerView = view.findViewById(R.id.o_s_shimmer)
        spinnerProgressBar = view.findViewById(R.id.spinner_progress_bar)
        contentView = view.findViewById(R.id.content)
        howDoesItWorkView = view.findViewById(R.id.how_does_it_work_view)
        contactUsView = view.findViewById(R.id.contact_us_view)
        employerDetailView = view.findViewById(R.id.employer_details_view)
        employerDetailsTitle = view.findViewById(R.id.employer_details_title)
        employerDetailsName = view.findViewById(R.id.employer_details_name)
        employerDetailsNameError = view.findViewById(R.id.employer_details_name_error)
        employerDetailsAddress = view.findViewById(R.id.employer_details_address)
        employerDetailsAddressError = view.findViewById(R.id.employer_details_address_error)
        employerDetailsPhone = view.findViewById(R.id.employer_details_phone)
        employerDetailsPhoneError = view.findViewById(R.id.employer_details_phone_error)
        employerDetailsPep = view.findViewById(R.id.employer_details_pep)

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with viewSafe = this in onViewCreated. The presenter keeps its state while the
        // view is gone, for example while a list screen covers this form.
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.viewSafe = this
        presenter.viewSafe?.let {

            // A null formState means nothing has loaded yet, so the full-screen shimmer starts and
            // the fetch runs in the presenter's scope. Otherwise the screen is redrawn in order:
            // render first (it resets the labels), then the button and input states, then the
            // saved selections on top.
            if (presenter.formState == null) {
                it.showProgress(FullScreen)
                presenter.getOrCreateScope().launch { presenter.fetchOccupationAndSalary() }
            } else {
                presenter.formState?.let { it1 -> it.render(it1) }
                it.enableSubmitButton(presenter.isFormValid())
                it.enableUserInputs(presenter.isOccupationConfirmed())
                presenter.occupationState?.let { it1 -> it.updateOccupation(it1) }
                presenter.salaryState?.let { it1 -> it.updateSalary(it1) }
            }
        }


        // Submits only when the form is valid and both selections exist; the spinner is shown and
        // the button disabled first, so a second tap cannot send again. A valid form with a
        // missing selection does nothing.
        submitView.setOnClickListener {
            if (presenter.isFormValid()) {
                val occupation = presenter.occupationState
                val salary = presenter.salaryState
                if (occupation != null && salary != null) {
                    presenter.viewSafe?.showProgress(Spinner)
                    presenter.viewSafe?.enableSubmitButton(false)
                    val occupationAndSalary = OccupationAndSalaryParams(
                        occupationId = occupation.id,
                        salaryId = salary.id,
                    )
                    val detailsEntity = presenter.formState?.employerDetails
                    // Employer details are sent only when the block is visible; otherwise null is
                    // sent. The fields are read through viewSafe, so if no view is attached, each
                    // field is null and pepHio is false.
                    val employerDetails = if (detailsEntity != null && detailsEntity.visible) {
                        val view = presenter.viewSafe
                        EmployerDetailsParams(
                            entityName = view?.employerName,
                            entityPhone = view?.employerPhone,
                            entityAddress = view?.employerAddress,
                            pepHio = view?.isPep == true
                        )
                    } else {
                        null
                    }
                    presenter.getOrCreateScope().launch { presenter.submitOccupation(occupationAndSalary, employerDetails) }
                }
            } else if (!presenter.isOccupationConfirmed()) {
                presenter.viewSafe?.submitSuccess(false)
            }
        }

        // The contact request is posted on the presenter's bus as a ContactUsCta message.
        contactUsView.setOnClickListener {
            val cta = ContactUsCta.LaunchContactUs.ctaMessage()
            presenter.bus.post(cta)
        }

        occupationView.setOnClickListener {
            openOccupationsList()
        }

        salaryView.setOnClickListener {
            openSalaryList()
        }
        contactUsView.setOnClickListener {
            val cta = ContactUsCta.LaunchContactUs.ctaMessage()
            presenter.bus.post(cta)
        }

        // The MarkCharacterFilter is applied to the address and name fields; the phone field keeps
        // its default filters.
        employerDetailsAddress.filters = arrayOf(MarkCharacterFilter())
        employerDetailsName.filters = arrayOf(MarkCharacterFilter())

        // Every edit to an employer field re-runs validation and refreshes whether submit is
        // enabled.
        employerDetailsName.addOnTextChanged {
            presenter.validateEmployerFields()
            presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
        }
        employerDetailsAddress.addOnTextChanged {
            presenter.validateEmployerFields()
            presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
        }
        employerDetailsPhone.addOnTextChanged {
            presenter.validateEmployerFields()
            presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
        }

        // Needed for links inside the HTML PEP title set in renderEmployerDetails to respond to
        // taps.
        employerDetailsPep.linksClickable = true
        employerDetailsPep.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Runs after the framework has restored the fields' text, so validation and the submit state
     * are recomputed against that restored text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
        presenter.validateEmployerFields()
    }

    /**
     * Stored on the presenter first so the choice survives this view being destroyed while the
     * list is on screen. onViewCreated redraws it from there; a view still attached is updated
     * here, submit state included.
     */
    override fun onOccupationSelected(occupation: OccupationDetails) {
        presenter.occupationState = occupation
        presenter.viewSafe?.updateOccupation(occupation)
        presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
    }

    /**
     * Same order as for occupation: the choice is stored on the presenter first, then any attached
     * view shows it and refreshes submit.
     */
    override fun onSalarySelected(salary: SalaryDetails) {
        presenter.salaryState = salary
        presenter.viewSafe?.updateSalary(salary)
        presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
    }
}
