/*
 * Shows one two-factor section, such as opt-in or settings, chosen by an integer argument. Its
 * views are looked up by hand and its actions go to the injected TwoFactorSettingsPresenter.
 * onCreate injects dependencies and reads the section, onCreateView binds the views and sets the
 * description, and onViewCreated wires the clicks. The presenter gets this fragment as its view on
 * resume and loses it on pause, and on each of these steps the presenter is handed to its own bus.
 */
package app.account.twofactor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di15.ComponentRegistry
import app.registration.phone.TwoFactorSettingsPresenter
import auth.injection.TwoFactorInjector
import com.evdavio.core.bus.Bus
import javax.inject.Inject
import parcel.EventType2
import toast.FeedbackNotifier

open class TwoFaSectionFragment : LegacyTwoFaFragment() {

    @Inject
    lateinit var viewModel: TwoFactorSettingsPresenter

    @Inject
    lateinit var coordinator: FeedbackNotifier

    @Inject
    lateinit var eventBus: Bus

    /**
     * These are bound in onCreateView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmButton: Button
    lateinit var skipButton: Button
    lateinit var closeIcon: ImageView
    lateinit var helpIcon: ImageView
    lateinit var sectionList: RecyclerView
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView
    lateinit var codeLabel: TextView
    lateinit var hintText: TextView
    lateinit var infoText: TextView
    lateinit var statusText: TextView
    lateinit var countdownText: TextView
    lateinit var counterText: TextView
    lateinit var emailSection: View
    lateinit var smsSection: View
    lateinit var loadingView: View
    lateinit var appSection: View
    lateinit var optinView: View
    lateinit var progressView: View
    lateinit var contentView: View
    /**
     * Set in onCreate and again in onCreateView from the same argument; onResume passes it to the
     * presenter as router.
     */
    lateinit var section: EventType2
    lateinit var errorText: TextView
    lateinit var smsPhoneNumber: TextView
    lateinit var smsActiveIcon: ImageView
    lateinit var smsActiveStatus: TextView
    lateinit var smsInactiveStatus: TextView
    lateinit var smsEnableButton: Button
    lateinit var smsDisableButton: Button
    lateinit var smsRecommendedBadge: TextView
    lateinit var totpSection: View
    lateinit var totpActiveStatus: TextView
    lateinit var totpInactiveStatus: TextView
    lateinit var totpEnableButton: Button
    lateinit var totpDisableButton: Button
    lateinit var totpRecommendedBadge: TextView

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because onResume and the click handlers use the presenter and bus
        // fields.
        ComponentRegistry.getComponent<TwoFactorInjector>(TwoFactorInjector::class)
            .injectTwoFaSection(fragment = this)
        // arguments!! throws without arguments; a missing key reads as 0, the first EventType2
        // constant, and an index past the enum's size throws.
        val typeIndex = arguments!!.getInt("EXTRA_TWO_FACTOR_SECTION")
        section = EventType2.values()[typeIndex]
    }

    @SuppressLint("InvalidSetHasFixedSize")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_twofa_section, container, false)
        val typeIndex = arguments!!.getInt("EXTRA_TWO_FACTOR_SECTION")
        section = EventType2.values()[typeIndex]
        confirmButton = view.findViewById(R.id.confirm_button)
        skipButton = view.findViewById(R.id.skip_button)
        closeIcon = view.findViewById(R.id.closeIcon)
        helpIcon = view.findViewById(R.id.helpIcon)
        sectionList = view.findViewById(R.id.sectionList)
        titleText = view.findViewById(R.id.title)
        errorText = view.findViewById(R.id.errorText)
        descriptionText = view.findViewById(R.id.description)

        codeLabel = view.findViewById(R.id.codeLabel)
        hintText = view.findViewById(R.id.hintText)
        infoText = view.findViewById(R.id.infoText)
        statusText = view.findViewById(R.id.statusText)
        countdownText = view.findViewById(R.id.countdownText)
        counterText = view.findViewById(R.id.counterTextView)
        emailSection = view.findViewById(R.id.emailSection)
        smsSection = view.findViewById(R.id.smsSection)
        loadingView = view.findViewById(R.id.loading_view)
        appSection = view.findViewById(R.id.appSection)
        optinView = view.findViewById(R.id.optinLayout)
        progressView = view.findViewById(R.id.progress_layout)
        contentView = view.findViewById(R.id.container)
        smsPhoneNumber = view.findViewById(R.id.smsPhoneNumber)
        smsActiveIcon = view.findViewById(R.id.smsActiveIcon)
        smsActiveStatus = view.findViewById(R.id.smsActiveStatus)
        smsInactiveStatus = view.findViewById(R.id.smsInactiveStatus)
        smsEnableButton = view.findViewById(R.id.smsEnableButton)
        smsDisableButton = view.findViewById(R.id.smsDisableButton)
        smsRecommendedBadge = view.findViewById(R.id.smsRecommendedBadge)
        totpSection = view.findViewById(R.id.totpSection)
        totpActiveStatus = view.findViewById(R.id.totpActiveStatus)
        totpInactiveStatus = view.findViewById(R.id.totpInactiveStatus)
        totpEnableButton = view.findViewById(R.id.totpEnableButton)
        totpDisableButton = view.findViewById(R.id.totpDisableButton)
        totpRecommendedBadge = view.findViewById(R.id.totpRecommendedBadge)

        // The default LinearLayoutManager stacks list items vertically.
        sectionList.layoutManager = LinearLayoutManager(activity)

        // OPTIN shows the description with the sign-in title formatted into it, SETTINGS hides it,
        // and any other section keeps the layout's own text and visibility.
        if (section == EventType2.OPTIN) {
            descriptionText.text =
                getString(R.string.label_second_factor_description, getString(R.string.title_sign_in))
            descriptionText.visibility = VISIBLE
        } else if (section == EventType2.SETTINGS) {
            descriptionText.visibility = GONE
        }
        return view
    }


    final override fun onPause() {
        super.onPause()
        // Registers the presenter on its bus as sticky and clears its view, pairing with
        // setView(this) in onResume.
        viewModel.bus.registerSticky(viewModel)
        viewModel.setView(null)
    }

    final override fun onResume() {
        super.onResume()
        // Router and view are set before the load calls below, so those loads run with this
        // section and this fragment attached.
        viewModel.router = section
        viewModel.setView(this)
        // Each resume resets visibility to the default: content and skip shown, opt-in, loading
        // and confirm hidden. When isEmailAuth is true, content and skip are hidden instead,
        // confirm is shown and the email config is loaded.
        contentView.visibility = VISIBLE
        optinView.visibility = GONE
        loadingView.visibility = GONE
        skipButton.visibility = VISIBLE
        confirmButton.visibility = GONE
        if (viewModel.isEmailAuth) {
            contentView.visibility = GONE
            skipButton.visibility = GONE
            confirmButton.visibility = VISIBLE
            viewModel.loadEmailConfig()
        }
        progressView.visibility = GONE
        viewModel.loadDevices()
        // The presenter is posted to its bus last, after every state change above.
        viewModel.bus.post(viewModel)
    }

    final override fun finish() {
        // The non-null assertion throws if the fragment is no longer attached, and final blocks
        // further overrides.
        activity!!.finish()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These listeners use views bound in onCreateView, so they depend on that call having run.
        helpIcon.setOnClickListener {
            viewModel.showHelpLink()
        }
        closeIcon.setOnClickListener {
            viewModel.closeUI()
        }
        appSection.setOnClickListener {
            viewModel.showError(R.string.title_error_2fa_not_installed)
        }
        smsSection.setOnClickListener {
            viewModel.showSMSConfig()
        }
        emailSection.setOnClickListener {
            viewModel.showEmailConfig()
        }
        // Turning SMS off asks first: the opt-out dialog, whose yes goes to DisableSmsListener.
        smsDisableButton.setOnClickListener(app.actions.ActionClickListener(this, 4))
        skipButton.setOnClickListener {
            viewModel.route()
        }
        confirmButton.setOnClickListener {
            // Confirm is visible only in the email-auth state set on resume.
            viewModel.checkIfLimit()
        }
        // Tapping the error text replaces it with the same sign-in description used for OPTIN.
        errorText.setOnClickListener {
            errorText.text =
                getString(R.string.label_second_factor_description, getString(R.string.title_sign_in))
        }
    }
}
