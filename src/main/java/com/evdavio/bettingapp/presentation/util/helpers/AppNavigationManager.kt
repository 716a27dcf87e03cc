/*
 * Turns app-wide event bus messages into navigation, dialogs and chat actions. Call-to-action and
 * pending-action events both go through handleAction, which either starts an activity with an
 * Intent built from the action's fields or forwards the action to the CTA processor registry.
 * Other subscribers handle session loss, login prompts, cashier navigation and customer chat. Live
 * chat takes two steps: a use-case result is posted as a sticky LiveChatRoutingEvent, and this
 * class's own subscriber then shows a toast or opens chat. The lateinit collaborators are read
 * inside the handlers, so they must be assigned before events arrive. The single shared instance
 * comes from the companion object.
 */
package com.evdavio.bettingapp.presentation.util.helpers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import chatrouting.LiveChatRoutingEvent
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.bettingapp.BvApplicationBase
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.UnauthorizedMessage
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.RenbeLorCta
import com.evdavio.core.navigation.model.MyTransactionsCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.account.domain.events.CancellableWithdrawalsNavigation
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import app.coroutines.AppCoroutineScope
import cta.CtaProcessorRegistry
import app.customerchat.CustomerChat
import app.chat.IntercomChatService
import app.chat.ZendeskChatService
import dialogs.ShowDialogModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pelreza.ChatRoutingResult as PelreZaResult
import pelreza.PelreZaUseCase
import app.core.factory.Logger2
import loginevents.LoginRequiredEvent
import messages.EmptyEventHolder
import messages.GoToEventMessage
import app.messaging.ContextHolder
import app.cta3.AccountCta
import app.cta3.BetAction
import app.cta3.CtaAction
import app.cta3.DialogEvent
import app.cta3.DismissEvent
import app.cta3.CustomerFeedbackCta
import app.cta3.GameNavigation
import app.cta3.ProductPageAction.NavigateToProductPage
import app.cta3.OutcomesAction
import app.cta3.RefreshEvent
import app.cta3.UiAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.Auth
import pendingaction.PendingActionEvent
import app.util3.SharedInstance
import com.evdavio.feature.account.domain.events.SessionEvent
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import com.evdavio.core.accountmanager.currentState

class AppNavigationManager {
    /**
     * Shared bus, used here only to post sticky events back out, such as dialogs, chat routing
     * results and cashier navigation.
     */
    private val bus: Bus = Bus.getInstance()
    /**
     * Keyed with CoroutineExceptionHandler's key, so when it is added to a coroutine context it
     * takes the exception-handler slot.
     */
    private val exceptionHandler = AppNavigationExceptionHandler(CoroutineExceptionHandler)

    /**
     * Assigned from outside after construction; reading any of these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: BvApplicationBase
    lateinit var pelreZaUseCase: PelreZaUseCase
    lateinit var localStorage: KeyValueStore
    lateinit var secureLocalStorage: SecureStorage
    lateinit var accountManager: AccountManagerProxy
    lateinit var customerChat: CustomerChat
    lateinit var navigator: CtaProcessorRegistry
    lateinit var coroutineScope: AppCoroutineScope
    lateinit var featureFlag: FeatureFlag

    /**
     * Activities are started from the application context, so every Intent below carries
     * FLAG_ACTIVITY_NEW_TASK, which Android requires outside an Activity.
     */
    private fun start(context: Context, intent: Intent) = context.startActivity(intent)

    /**
     * The first matching branch wins, so order matters: CashierCta.UnspecifiedCta must stay above
     * the general "is CashierCta" branch, or quick deposit would go to the processor instead of
     * MainActivity. CLEAR_TOP brings an existing MainActivity forward and drops the screens above
     * it.
     */
    private fun handleAction(callToAction: CallToAction) {
        when (callToAction) {
            is BetAction.GameAction -> {
                // Sent under the "gameFromOfferId" key together with the game's name.
                val gameId = callToAction.gameId
                val intent = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("gameFromOfferId", gameId)
                    .putExtra("gameName", callToAction.gameName)

                start(applicationContext, intent)
            }
            is BetAction.CategoryAction -> {
                // Exact, case-sensitive match. For example, "live-casino" uses the
                // liveCasinoCategoryTab extra, while "Live-Casino" or "slots" falls back to
                // casinoCategoryTab.
                val casinoOpenOnLiveCasino = callToAction.categoryLabel == "live-casino"
                val categoryExtraKey = if (casinoOpenOnLiveCasino) "liveCasinoCategoryTab" else "casinoCategoryTab"

                val intent = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(categoryExtraKey, callToAction.category)

                start(applicationContext, intent)
            }
            is DialogEvent.ErrorDialog -> {
                // Sticky, so a dialog subscriber that registers after this post still gets it. The
                // arguments are the ERROR type, the CTA's message, the OK button label and the
                // CTA's title, in that order.
                bus.postSticky(
                    ShowDialogModel(
                        DefaultNotificationDialog.DialogType.ERROR, callToAction.message, applicationContext.resources.getString(R.string.ok), callToAction.title
                    )
                )
            }
            is CashierCta.UnspecifiedCta -> {
                // An unspecified cashier action opens MainActivity with quickDeposit set to true,
                // not a cashier screen.
                val intent = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("quickDeposit", true)

                start(applicationContext, intent)
            }
            is MyTransactionsCta.OpenTransactionsCta -> {
                val intent = Intent(applicationContext, MyTransactionsActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                start(applicationContext, intent)
            }
            is VelderioCta.NavigateToSportsMeeting -> {
                // A meeting target carries the sport and meeting ids. The two branches below add a
                // tab index, or an event and coupon group id.
                val intentToSport = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("sportId", callToAction.sportId)
                    .putExtra("meetingId", callToAction.meetingId)

                start(applicationContext, intentToSport)
            }
            is VelderioCta.NavigateToSports -> {
                val intentToSport = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("sportId", callToAction.sportId)
                    .putExtra("EXTRA_SPORT_TAB_INDEX", callToAction.tabIndex)

                start(applicationContext, intentToSport)
            }
            is VelderioCta.NavigateToSportsEvent -> {
                val intentToEvent = Intent(applicationContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("sportId", callToAction.sportId)
                    .putExtra("meetingId", callToAction.meetingId)
                    .putExtra("eventId", callToAction.eventId)
                    .putExtra("couponGroupId", callToAction.couponGroupId)

                start(applicationContext, intentToEvent)
            }
            is SaferGamblingCta.ObreVoCard -> {
                // Cards that need a session are wrapped in an account action while logged out
                if (callToAction.isLoginRequired && !accountManager.currentState.loginState.isLoggedIn()) {
                    // The wrapper holds the original card, so the card itself is still available
                    // to whatever handles the account action.
                    navigator.processCta(AccountCta.JalveDorRemovedNotice(callToAction))
                } else {
                    navigator.processCta(callToAction)
                }
            }
            is AccountCta,
            is OutcomesAction.OutcomeIdsHolder,
            is CashierCta,
            is AccountCta.TwoFactorCta,
            is NavigateToProductPage,
            is CustomerFeedbackCta,
            is CtaAction.ExternalUrlAction,
            is ContactUsCta,
            is BetAction.GameIdAction,
            is BetAction.TrackedEvent,
            is OffersCta.NavigateToOffer,
            is OffersCta.NavigateToOffersList,
            is OffersCta.NavigateToOfferDetail,
            is OffersCta.NavigateToPromoHubSection,
            is SaferGamblingCta.ObreVo,
            is DismissEvent.Dismiss,
            is ContactUsCta.LaunchContactUs,
            is StaticPagesDetailCta,
            is CtaAction.CloseAction,
            is CtaAction.TimeRangeAction,
            is CtaAction.ReviewAction,
            is OutcomesAction.OutcomesBundle,
            VelderioCta.NavigateToZallaBex,
            is RefreshEvent,
            is RenbeLorCta,
            is GameNavigation,
            is UiAction,
            -> navigator.processCta(callToAction)
        }
    }

    /**
     * isRestricted true means chat is restricted, not that a route is available. Restricted shows a
     * toast; otherwise a payload opens chat, and a missing payload shows an error.
     */
    @Subscribe
    fun onEvent(holder: LiveChatRoutingEvent) {
        if (holder.isRestricted) {
            // Uses isNotEmpty, so a whitespace-only message such as "  " is shown as is when chat
            // is restricted.
            val message = holder.errorMessage?.takeIf { it.isNotEmpty() }
                ?: applicationContext.resources.getString(R.string.live_chat_restriction_dialog_body)

            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        } else {
            val payload = holder.payload
            if (payload == null) {
                // Uses isNotBlank here, so the same "  " message is replaced by the generic error
                // text.
                val message = holder.errorMessage?.takeIf { it.isNotBlank() }
                    ?: applicationContext.resources.getString(R.string.generic_error_message)

                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            } else {
                // Login state is read at the moment of opening and passed along with the routing
                // payload.
                customerChat.openWithRouting(applicationContext, accountManager.currentState.loginState.isLoggedIn(), payload)
            }
        }
    }

    /**
     * Direct CTAs and pending actions share one routing path through handleAction.
     */
    @Subscribe
    fun onEvent(holder: CallToActionHolder) = handleAction(holder.callToAction)

    @Subscribe
    fun onEvent(event: PendingActionEvent) = handleAction(event.pendingAction)

    /**
     * MAIN delivers this on the main thread. The secrets are cleared and the password marker is
     * set whether or not a user is logged in. The login check runs before signOut, so it sees the
     * state from before the sign-out, and only a logged-in user is sent to the splash screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnauthorizedMessage?) {
        Logger2.debug("onEvent UnauthorizedMessage")
        secureLocalStorage.clearSecrets()
        localStorage.markPasswordSet()
        if (accountManager.currentState.loginState.isLoggedIn()) {
            Logger2.debug("User logged in - going to splash")
            accountManager.signOut()
            start(
                applicationContext,
                Intent(applicationContext, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * Opens authentication in login mode with the username prefilled. Without CLEAR_TOP, the auth
     * screen is added on top of the current stack.
     */
    @Subscribe
    fun onEvent(holder: LoginRequiredEvent) =
        start(
            applicationContext,
            Intent(applicationContext, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("username", holder.username)
                .putExtra("ARG_OPENING_MODE", Auth.Login(null, null, null)),
        )

    /**
     * Ignores the event's contents. It posts a sticky CHANGE_PASSWORD cashier navigation with null
     * withdrawals, which the subscriber below receives and turns into a CashierActivity launch
     * with cashier_type CHANGE_PASSWORD.
     */
    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: SessionEvent?) {
        bus.postSticky(CancellableWithdrawalsNavigation(MyAccountSection.CHANGE_PASSWORD, null, applicationContext))
    }

    @Subscribe
    fun onEvent(holder: CancellableWithdrawalsNavigation) {
        // Starts the activity from the holder's context, not the application context. With the
        // flag on, only the section is sent. With it off, withdrawals are sent as well, and null
        // becomes an empty CancellableWithdrawalsModel.
        if (featureFlag.isEnabled("AD_4077_ASIA_CASHIER")) {
            holder.context.startActivity(
                Intent(holder.context, CashierActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("cashier_type", holder.section),
            )
        } else {
            holder.context.startActivity(
                Intent(holder.context, CashierActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("cashier_type", holder.section)
                    .putExtra("withdrawals", holder.withdrawals ?: CancellableWithdrawalsModel()),
            )
        }
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") holder: EmptyEventHolder) {
        // With the flag on, the Intercom messenger opens at once and no routing lookup runs.
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            IntercomChatService.presentMessenger()
        } else {
            // The use case runs inside the app coroutine scope, so this handler returns straight
            // away and the result comes back through the bus.
            coroutineScope.launch {
                val result = pelreZaUseCase()
                // Restricted sets isRestricted, Error supplies the message, and Data supplies the
                // payload. Any other result gives all empty fields, which shows the generic error
                // toast.
                val chatRoutingResult = LiveChatRoutingEvent(
                    isRestricted = result is PelreZaResult.Restricted,
                    errorMessage = (result as? PelreZaResult.Error)?.message,
                    payload = (result as? PelreZaResult.Data)?.routingChatPayloadModel,
                )
                // Handled by the LiveChatRoutingEvent subscriber above. Sticky keeps the result for a
                // subscriber that registers later.
                bus.postSticky(chatRoutingResult)
            }
        }
    }

    @Subscribe
    fun onEvent(holder: GoToEventMessage) {
        // Like a sports event target, with extras for live and virtual e-sport events and the
        // event URI.
        val intent = Intent(applicationContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("sportId", holder.sportId)
            .putExtra("meetingId", holder.meetingId)
            .putExtra("eventId", holder.eventId)
            .putExtra("isLiveEvent", holder.isLiveEvent)
            .putExtra("isVirtualEsportEvent", holder.isVirtualESportEvent)
            .putExtra("virtualEsportEventUri", holder.uri)

        start(applicationContext, intent)
    }

    @Subscribe
    fun onEvent(holder: ContextHolder) {
        // Zendesk is set up only when this flag is on, while customerChat is initialized with the
        // holder's context in every case.
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            ZendeskChatService.initZendesk(holder.context)
        }
        customerChat.initialize(holder.context)
    }

    @Subscribe
    fun onEvent(holder: SharedInstance) {
        // The contents of the shared instance are not read; it always opens MainActivity on the
        // SPORTS product page.
        val intent = Intent(applicationContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("productPage", "SPORTS")

        start(applicationContext, intent)
    }

    companion object {
        /**
         * Holds the single instance once it is created; nothing in this class resets it.
         */
        private var manager: AppNavigationManager? = null
        val instance: AppNavigationManager?
            get() {
                // Created on the first access and reused after that. The property type is still
                // nullable, so callers have to handle null.
                if (manager == null) manager = AppNavigationManager()
                return manager
            }
    }
}
