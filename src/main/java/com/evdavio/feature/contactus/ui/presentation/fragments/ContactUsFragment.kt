/*
 * Hosts the contact-us menu as a Compose screen and turns each of its four actions into a call
 * elsewhere. Live chat and the help centre go to the injected chat service selector. A callback
 * request asks the hosting ContactUsActivity to switch screens, and messaging posts a contact-form
 * call to action on the bus. Injection happens in onCreate, so presenter is ready when
 * onViewCreated builds the screen. The ComposeView made in onCreateView is the fragment's whole
 * view, and onViewCreated fills it.
 */
package com.evdavio.feature.contactus.ui.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsScreen
import com.evdavio.feature.flags.FeatureFlag
import app.di15.ComponentRegistry
import app.chat.ChatServiceSelector
import contactus.di.ContactUsComponent
import app.contactus.focus.BaseContactUsFragment
import javax.inject.Inject
import account.domain.interactors.SecurityTranslations
import app.parcel2.CallToActionHolder
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity

class ContactUsFragment : BaseContactUsFragment() {

    @Inject lateinit var presenter: ChatServiceSelector

    @Inject lateinit var featureFlag: FeatureFlag

    /** The chat that the contact-us actions open (the injected service selector). */
    val customerChat: ChatServiceSelector get() = presenter

    lateinit var composeView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView and onViewCreated, which is why the injected fields can be
        // used by the screen callbacks set up there.
        ComponentRegistry.getComponent(ContactUsComponent::class.java).injectContactUsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting testTagsAsResourceId exposes the screen's Compose test tags as resource ids, so
        // view-based UI test tools can find its elements.
        composeView.setContent {
            ContactUsScreen(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                openRequestACallback = this::onRequestCallbackClick,
                openHelpCenter = this::onProvidersClick,
                messageUs = this::onEmailClick,
                openLiveChat = this@ContactUsFragment::onOpenChat
            )
        }
    }

    private fun onOpenChat() {
        // The login state is read at click time, so it matches the account at the moment the chat
        // is opened rather than when the screen was built.
        presenter.show2(requireContext(), accountManager.getCurrentState().settings.isLoggedIn())
    }

    override fun setModel(model: SecurityTranslations) {
        super.setModel(model)
        setTitle(model.contactUsTitle)
    }

    /**
     * Nothing to set up here, because the whole screen is drawn by Compose in onViewCreated.
     */
    override fun initViews() {}

    private fun onProvidersClick() {
        // The selected chat service's help centre.
        presenter.initialize(requireContext())
    }

    private fun onRequestCallbackClick() {
        (requireActivity() as ContactUsActivity).showScreen(contactus.ContactUsScreen.REQUEST_A_CALLBACK)
    }

    private fun onEmailClick() {
        // The call to action is posted as a sticky event, so a subscriber that registers later
        // still gets it, and all three form values start as null.
        bus.postSticky(CallToActionHolder(ContactUsCta.ContactFormCta(null, null, null)))
    }

    companion object {
        fun newInstance(): ContactUsFragment {
            val fragment = ContactUsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
