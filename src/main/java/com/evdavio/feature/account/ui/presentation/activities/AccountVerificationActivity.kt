/*
 * Shows the account verification screen: one card per KYC strategy, a restrictions card and an
 * expandable explanation view. onCreate injects dependencies, registers the presenter on the bus,
 * posts any Jumio result stored while no presenter was attached, attaches the activity as view and
 * launches loading. The presenter then drives the screen through the view callbacks. Cards are
 * built in refreshCardViews and mirrored in cardLayouts. Closing a card fades it out, and removing
 * the last one switches to the fully verified message. Activity results are posted on the bus when
 * the presenter is attached and kept in pendingResult otherwise.
 */
package com.evdavio.feature.account.ui.presentation.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.events.CancellableWithdrawalsNavigation
import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import com.evdavio.feature.account.ui.presentation.views.AccountVerificationView
import com.evdavio.feature.account.ui.presentation.views.compose.AccountRestrictionsCardView
import com.evdavio.feature.account.ui.presentation.views.compose.VerificationExplanationView
import com.evdavio.feature.account.ui.presentation.views.custom.KYCCardLayout
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import account.di.AccountVerificationComponent
import app.di15.ComponentRegistry
import extensions.findHostView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import java.lang.ref.WeakReference
import javax.inject.Inject
import ixrerex.IxrerexLauncher
import kotlinx.coroutines.launch
import livechat.bindSettingsLink
import account.domain.interactors.SecurityTranslations
import account.restrictions.RestrictionsCardTranslations
import account.restrictions.RestrictionsUiState
import account.restrictions.VerificationExplanationTranslations
import accounts.AccountRestriction
import results.JumioActivityResult
import scopes.presenterScope
import app.storage2.KeyValueStore
import app.compat.orDefault
import toast.SnackbarHelper
import toast.SnackbarType

class AccountVerificationActivity : BaseAccountActivity(), AccountVerificationView {

    @Inject
    lateinit var presenter: AccountVerificationPresenter

    @Inject
    lateinit var localStorage: KeyValueStore

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var ixrerexLauncher: IxrerexLauncher

    /**
     * Last strategy array given to refreshCardViews, which iterates it to build the cards.
     */
    private var kycStrategies: Array<PushGatewayKYCStrategyV2>? = null
    /**
     * Starts as a default SecurityTranslations until populateTranslations replaces it. Cards built
     * before then receive this default instance.
     */
    private var translations = SecurityTranslations()
    val kycHeaderView by findHostView<View>(R.id.kyc_header_message)
    internal val kycLayout by findHostView<LinearLayout>(R.id.kyc_layout)
    private val kycTitleView by findHostView<TextView>(R.id.kyc_title_message)
    private val kycSubtitleView by findHostView<TextView>(R.id.kyc_header_description)
    private val kycNoItemsLayout by findHostView<LinearLayout>(R.id.kyc_title_layout)
    private val liveChatLayout by findHostView<ConstraintLayout>(R.id.layout_live_chat)
    private val accountVerificationProgress by findHostView<View>(R.id.account_verification_progress)
    private val verificationExplanationView by findHostView<VerificationExplanationView>(R.id.verification_explanation_view)
    private val restrictionsCardView by findHostView<AccountRestrictionsCardView>(R.id.restrictions_card_view)
    /**
     * Tracks the cards currently added to kycLayout. closeCard uses its emptiness to decide when
     * the account counts as fully verified.
     */
    private val cardLayouts = arrayListOf<KYCCardLayout>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentWithToolbar(R.layout.activity_account_verification)
        toolbar.setTitle(R.string.account_verification_title)

        // Must run before the with(presenter) block, because presenter is lateinit and reading it
        // first would throw UninitializedPropertyAccessException.
        ComponentRegistry.getComponent(AccountVerificationComponent::class.java).injectAccountVerification(this)

        with(presenter) {
            // Inside with(presenter), this refers to the presenter, so the presenter and not the
            // activity is registered on the bus.
            bus.register(this)
            // Deliver a result that arrived while the presenter was not attached
            pendingResult?.let {
                bus.post(it)
                // Cleared after posting so the same result is not delivered again on a later
                // onCreate.
                pendingResult = null
            }
            // The view is assigned before loadVerificationModel is launched in presenterScope.
            view = this@AccountVerificationActivity
            presenterScope.launch { loadVerificationModel() }
        }

        // Registered here and unregistered in onDestroy. Each uploader result is forwarded to
        // presenter.onIxrerexResult.
        ixrerexLauncher.register(this) { result ->
            presenter.onIxrerexResult(result)
        }

        liveChatLayout.bindSettingsLink(bus, localStorage, null, featureFlag)

        // The progress indicator stays visible until showErrorView or showError hides it.
        showProgress(true)

        verificationExplanationView.setExpandedListener {
            verificationExplanationView.isExpanded = !verificationExplanationView.isExpanded
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detaching, onActivityResult checks presenter.isAttached to decide whether to post
        // a result or keep it in pendingResult.
        presenter.detach()
        ixrerexLauncher.unregister()
    }

    override fun populateTranslations(translations: SecurityTranslations) {
        // Kept so that cards built later and the title and subtitle texts for the restricted and
        // verified states use these values.
        this.translations = translations
        restrictionsCardView.setTranslations(
            RestrictionsCardTranslations(
                translations.accountStatusCardTitle,
                translations.kycRestrictionsWithdraw,
                translations.kycRestrictionsDeposit,
                translations.kycRestrictionsPlaceSportsBets,
                translations.kycRestrictionsCashOut,
                translations.kycRestrictionsPlayCasino
            )
        )
        verificationExplanationView.setTranslations(
            VerificationExplanationTranslations(
                translations.explanatoryTextTitle,
                translations.explanatoryText1,
                translations.explanatoryText2,
                translations.explanatoryText3,
                translations.explanatoryText4,
                translations.explanatoryLink,
                "%{link1}"
            )
        )
        // Same toggle as the expanded listener set in onCreate, so tapping the whole view also
        // flips isExpanded.
        verificationExplanationView.setOnClickListener {
            verificationExplanationView.isExpanded = !verificationExplanationView.isExpanded
        }
    }

    override fun showErrorView(message: String?) {
        showProgress(false)
        val errorView = findViewById<View>(R.id.error_view)
        errorView.makeVisible()
        val errorDesc = findViewById<TextView>(R.id.error_desc)
        // A null or blank message falls back to the generic retrieve-data error string.
        val desc = if (message.isNullOrBlank()) getString(R.string.retrieve_data_error_message) else message
        errorDesc.text = desc
        val retryBtn = findViewById<TextView>(R.id.retry_error_msg)
        retryBtn.setOnClickListener {
            presenter.loadVerificationModel()
        }
    }

    /**
     * Rebuilds every card from scratch. For example, three strategies with one unsupported
     * provider produce two cards, and a null array leaves kycLayout empty. The first button passes
     * provider index 0, and the second button, added only for strategies with two providers,
     * passes index 1.
     */
    override fun refreshCardViews(kycProviders: Array<PushGatewayKYCStrategyV2>?) {
        this.kycStrategies = kycProviders
        kycNoItemsLayout.makeGone()
        kycLayout.removeAllViews()
        cardLayouts.clear()
        kycStrategies?.forEach { strategy ->
            // Strategies with a provider of an unknown integration type get no card
            if (presenter.hasUnsupportedProvider(strategy)) return@forEach
            val card = KYCCardLayout(
                this,
                null,
                strategy,
                translations,
                presenter.getProvidersCount(strategy)
            ).apply {
                setButtonAction { presenter.onProviderClicked(strategy, 0) }
                setOnCloseListener {
                    // The close progress is shown before the request. onCloseCardError restores
                    // the close button if the request fails.
                    showCloseProgressView()
                    presenter.closeCard(strategy)
                }
                if (presenter.hasTwoProviders(strategy)) {
                    setSecondBtnAction { presenter.onProviderClicked(strategy, 1) }
                }
            }

            kycLayout.addView(card)

            cardLayouts.add(card)
        }
    }

    override fun restrictionsChange(restrictions: Map<AccountRestriction, Boolean>) {
        restrictionsCardView.setRestrictionsUiState(RestrictionsUiState(restrictions))
    }

    /**
     * Finds the card whose strategy has the same kycStrategyId. If no card matches, nothing
     * happens. Otherwise the card fades out over 400 ms before it is removed.
     */
    override fun closeCard(strategy: PushGatewayKYCStrategyV2) {
        kycLayout.children.firstOrNull {
            (it as? KYCCardLayout)?.strategy?.kycStrategyId == strategy.kycStrategyId
        }?.let { card ->
            card.animate().alpha(0f).setDuration(400).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        kycLayout.removeView(card)
                        // Removes the card from the tracking list as well, so the emptiness check
                        // below matches what is on screen.
                        cardLayouts.removeAll { it == card }
                        if (cardLayouts.isEmpty()) {
                            // Closing the last remaining card switches the screen to the fully
                            // verified message.
                            accountIsFullyVerified()
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows the close button again on the card matching the strategy's kycStrategyId, undoing the
     * state set by showCloseProgressView.
     */
    override fun onCloseCardError(strategy: PushGatewayKYCStrategyV2) {
        (kycLayout.children.firstOrNull {
            (it as? KYCCardLayout)?.strategy?.kycStrategyId == strategy.kycStrategyId
        } as? KYCCardLayout)?.showCloseButton()
    }

    override fun accountHasRestrictions() {
        // Clears the cards and the tracking list, then shows the restriction title and message in
        // their place.
        kycLayout.removeAllViews()
        cardLayouts.clear()
        kycTitleView.setText(translations.hasRestrictionsTitle)
        kycSubtitleView.setText(translations.hasRestrictionsMessage)
        kycNoItemsLayout.makeVisible()
    }

    override fun accountIsFullyVerified() {
        kycLayout.removeAllViews()
        cardLayouts.clear()
        kycTitleView.text = translations.fullyVerifiedTitle.orDefault(getString(R.string.account_verification_fully_verified_title_text))
        kycSubtitleView.text = translations.fullyVerifiedMessage.orDefault(getString(R.string.account_verification_fully_verified_text))
        kycNoItemsLayout.makeVisible()
    }

    override fun showProgress(show: Boolean) {
        accountVerificationProgress.updateVisibility(show, false)
    }

    override fun showError() = showError(null)

    override fun showError(message: String?) {
        showProgress(false)
        // With a null message, the snackbar shows the retrieve-data error and the try-again text
        // on two lines. The activity is passed as a weak reference.
        SnackbarHelper.showSnackbar(
            WeakReference(this as Context),
            message ?: "${getString(R.string.retrieve_data_error_message)}\n${getString(R.string.generic_tryagain_error_text)}",
            SnackbarType.Error,
            findViewById(android.R.id.content)
        )
    }

    override fun showPersonalDetails(model: CancellableWithdrawalsModel?) {
        // Posts a navigation event on the bus targeting the account details section, carrying the
        // model and this activity.
        val data = CancellableWithdrawalsNavigation(
            MyAccountSection.ACCOUNT_DETAILS,
            model,
            this
        )
        bus.post(data)
    }

    override fun showPersonalDetailsRefreshDialog() {
        startActivity(Intent(this, KYCUpdateAddressActivity::class.java))
    }

    override fun goToExternalWebView(url: String) {
        // Checks for a handler before starting the intent, so a URL that no app can open shows the
        // error view instead of throwing ActivityNotFoundException.
        if (Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .resolveActivity(packageManager) != null
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            showErrorView(null)
        }

    }

    override fun goToIxrerexUploader(token: String) {
        ixrerexLauncher.launch(token)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Wraps the result and posts it to an attached presenter. Otherwise it is stored in
        // pendingResult, which onCreate posts after the next bus registration.
        JumioActivityResult(requestCode, resultCode, data).also {
            when (presenter.isAttached) {
                true -> presenter.bus.post(it)
                else -> presenter.pendingResult = it
            }
        }
    }
}
