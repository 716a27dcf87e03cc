/*
 * Shows a contact-us screen whose content comes from an injected presenter. On every resume the
 * fragment registers the presenter on the presenter's bus and requests data for the subclass's
 * safer-gambling card, and it unregisters the presenter again on pause. The presenter is given
 * this fragment as its view once the layout exists and is detached when the view is destroyed. The
 * ListView2 callbacks toggle a shimmer placeholder, fill the title, description and option list
 * from a card, and turn a confirmed Action into sticky bus events or chat and help-centre screens.
 * Subclasses provide prepareViews and saferGamblingCard.
 */
package app.binding4

import app.callbacks.Action
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks7.ContactUsPresenter
import app.customerchat.CustomerChat
import app.interactor.InteractorImpl
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.bindView
import app.livedata.extensions.startAnimationThenSetVisibility
import app.messaging.ContextHolder
import app.parcel2.CallToActionHolder
import app.renderer.factory.BusRendererFactory
import app.responsibility.BackAction
import app.responsibility.ContactUsCard
import app.responsibility.DismissAction
import app.responsibility.EmailUsAction
import app.responsibility.HelpCentreAction
import app.responsibility.OpenLiveChatAction
import app.responsibility.RetryAction2
import app.responsibility.TextUs
import app.responsibility.TwitterAction
import app.responsibility.ViewAllAction
import app.rows5.ItemRow
import app.ui.decoration.DividerItemDecoration
import app.view.ListView2
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.R
import colors.ColorResolver
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject
import kotlinx.coroutines.launch
import messages.EmptyEventHolder
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier

abstract class ContactUsFragment : LeakWatchedFragment(), ListView2 {
    @Inject
    lateinit var presenter: ContactUsPresenter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    @Inject
    lateinit var chat: CustomerChat

    @Inject
    lateinit var featureFlag: FeatureFlag

    /**
     * This is only an alias, so every access goes through the lazily bound recyclerViewHolder.
     */
    private val recyclerView: RecyclerView
        get() = recyclerViewHolder

    abstract fun prepareViews()

    /**
     * This is the key used to look up the title in the card's translations, and subclasses may
     * override it.
     */
    open val contactUsFeatureKey: String = "features.contact_us_for_enabling"
    abstract val saferGamblingCard: SaferGamblingCard

    /**
     * Both animations are kept as fields and reused on every hideProgress; their durations are set
     * there.
     */
    private val showAnimation = AlphaAnimation(0.0f, 1.0f)
        .apply { interpolator = AccelerateDecelerateInterpolator() }
    private val hideAnimation = AlphaAnimation(1.0f, 0.0f)
        .apply { interpolator = AccelerateDecelerateInterpolator() }

    // Views are looked up lazily by their layout ids
    private val howDoesItWorkView: HowDoesItWorkView by bindView(2131428947)
    private val shimmerView: BVShimmer by bindView(2131430307)
    private val contentView: View by bindView(2131428220)
    private val titleView: AppCompatTextView by bindView(2131429786)
    private val recyclerViewHolder: RecyclerView by bindView(2131429991)

    /**
     * Builds a fresh adapter on every call, wrapping each contact item in an ItemRow. Any previous
     * list is replaced rather than merged.
     */
    override fun onItemSelected(card: ContactUsCard) {
        howDoesItWorkView.setContent(card.portalCard.longDescription)
        // If the card has no translation for the key, the title gets null.
        titleView.text = card.translations[contactUsFeatureKey]
        recyclerView.adapter = BaseOptionsAdapter(
            card.contactUs.items.map { ItemRow(it) },
            InteractorImpl(BusRendererFactory(bus))
        )
    }

    override fun onItemConfirmed(action: Action) {
        // When the fragment has no context, for example when detached, the action is dropped.
        context?.let { context ->
            when (action) {
                BackAction -> bus.postSticky(EmptyEventHolder)
                // ViewAllAction posts the DismissCta navigation model.
                ViewAllAction -> bus.postSticky(CallToActionHolder(ContactUsCta.DismissCta))
                DismissAction -> {
                    // DismissAction opens the customer chat and passes whether the current account
                    // state says the user is logged in.
                    chat.show2(context, accountManager.getCurrentState().settings.isLoggedIn())
                }
                is RetryAction2 -> {
                    // RetryAction2 and HelpCentreAction both open the help centre when this flag
                    // is on; they differ only in their fallback.
                    if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                        Intercom.client().present(IntercomSpace.HelpCenter)
                    } else {
                        bus.postSticky(ContextHolder(context))
                    }
                }
                is TextUs -> bus.postSticky(
                    CallToActionHolder(
                        ContactUsCta.ContactDetailsCta(
                            action.number,
                            action.textToCopy
                        )
                    )
                )
                is HelpCentreAction -> {
                    if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                        Intercom.client().present(IntercomSpace.HelpCenter)
                    } else {
                        // Without the flag, the help-centre URL is posted for opening externally,
                        // the same way TwitterAction is handled.
                        bus.postSticky(ContactUsCta.OpenExternalUrl.ctaMessage(action.url))
                    }
                }
                is TwitterAction -> {
                    bus.postSticky(ContactUsCta.OpenExternalUrl.ctaMessage(action.url))
                }

                is EmailUsAction -> bus.postSticky(
                    CallToActionHolder(
                        ContactUsCta.ContactFormCta(
                            action.address,
                            action.subject,
                            action.body
                        )
                    )
                )
                OpenLiveChatAction -> {
                }
            }
        }
    }

    /**
     * Using INVISIBLE rather than GONE keeps the content's layout space while the shimmer runs.
     */
    override fun showProgress() {
        shimmerView.startLoading()
        contentView.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        // The durations are read here rather than at construction because resources needs the
        // fragment to be attached.
        showAnimation.duration = resources.getInteger(R.integer.fade_in_animation_duration).toLong()
        hideAnimation.duration = resources.getInteger(R.integer.fade_in_animation_duration).toLong()

        shimmerView.stopShimmer()
        // The shimmer fades out while the content fades in, giving a cross-fade.
        shimmerView.startAnimationThenSetVisibility(hideAnimation, View.INVISIBLE)
        contentView.startAnimationThenSetVisibility(showAnimation, View.VISIBLE)
    }

    /**
     * Shows a generic error and then closes the hosting activity; if there is no activity, only
     * the message appears.
     */
    override fun initialRequestError() {
        customNotifications.showShortMessage(getString(R.string.generic_error_message))
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // prepareViews runs before the layout is inflated, so the bound views cannot be used here
        // yet.
        prepareViews()
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached before the view hierarchy is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the register in onResume, so the presenter receives bus events only
        // while the fragment is resumed.
        presenter.bus.unregister(presenter)
    }

    override fun onResume() {
        super.onResume()
        presenter.bus.register(presenter)
        // Data is requested again on every resume, not just once. The coroutine is bound to the
        // fragment's lifecycle.
        lifecycleScope.launch { presenter.requestInitialData(saferGamblingCard) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached only after inflation, so presenter callbacks can reach the bound
        // views.
        presenter.view = this

        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        recyclerView.addItemDecoration(
            DividerItemDecoration(
                ColorResolver.getDrawable(requireContext(), R.drawable.divider)!!
            )
        )
        recyclerView.setHasFixedSize(true)
    }
}
