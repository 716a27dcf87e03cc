/*
 * Settings screen whose behaviour is delegated to SettingsPresenter. onCreate resolves its
 * dependencies and injects the activity, then binds the views and wires each control to a
 * presenter method. It also listens for the results of two dialogs, shows a shimmer loading state,
 * and starts the translation fetch and the price- and line-change config loads. The presenter
 * holds the view only between onStart and onStop. On each start, a missing token finishes the
 * screen; otherwise the logged-in user is fetched. hideLoading undoes the loading state set up in
 * onCreate.
 */
package com.evdavio.feature.account.ui.presentation.activities

import account.di.SettingsComponent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter
import com.evdavio.feature.account.ui.presentation.views.SettingsViewConfiguration
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import app.coroutines2.getOrCreateScope
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.storage2.KeyValueStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import colors.ColorResolver
import toast.FeedbackNotifier

class SettingsActivity : BaseAccountActivity() {

    @Inject
    lateinit var navigationHelper: FeedbackNotifier

    @Inject
    lateinit var presenter: SettingsPresenter
    lateinit var progressBar: ProgressBar
    lateinit var contentContainer: ViewGroup
    lateinit var shimmerView: BVShimmer
    lateinit var actionButton: Button
    lateinit var iconImage: ImageView
    lateinit var helpText: TextView
    lateinit var titleText: TextView
    lateinit var linkText: TextView
    /**
     * Whatever value this holds when the REQUEST_KEY_APC_DIALOG result arrives is what
     * changeOddsFormat receives. It starts at 0.
     */
    var selectedIndex: Int = 0
    lateinit var spinner: AppCompatSpinner
    lateinit var autoSwitch: SwitchCompat
    lateinit var summaryText: TextView
    lateinit var infoCard: CardView
    lateinit var valueText: TextView
    lateinit var actionText: TextView
    lateinit var secondActionText: TextView
    lateinit var hintText: TextView
    lateinit var dividerView: View
    lateinit var separatorView: View
    lateinit var primaryGroup: Group
    lateinit var secondaryGroup: Group
    lateinit var tertiaryGroup: Group
    lateinit var optionSwitch: SwitchCompat
    lateinit var labelText: TextView
    lateinit var subtitleText: TextView
    lateinit var secondOptionSwitch: SwitchCompat
    lateinit var footerText: TextView
    lateinit var errorText: TextView
    lateinit var clickableCard: CardView
    lateinit var captionText: TextView
    lateinit var detailText: TextView
    /**
     * Set from the component in onCreate rather than injected. onStart reads it to check for a
     * token.
     */
    lateinit var accountManager: AccountManagerProxy
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var mibeTra: MibeTra
    lateinit var viewConfiguration: SettingsViewConfiguration
    /** The local store the odds type and quick-bet choice are kept in. */
    val storeLazy: Lazy<KeyValueStore> = lazyNone { ComponentRegistry[SettingsComponent::class.java].provide().localStorage() }
    /** Where a failed load or save shows its message. */
    val messageText: TextView by lazyNone { findViewById<TextView>(R.id.messageText) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentWithToolbar(R.layout.activity_settings)
        // accountManager and featureFlag come from the component. injectSettings must run before
        // presenter or mibeTra is used.
        val settingsComponent = ComponentRegistry[SettingsComponent::class.java]
        accountManager = settingsComponent.provide().getAccountManagerProxy()
        featureFlag = settingsComponent.provide().featureFlags()
        settingsComponent.injectSettings(this)
        // Wraps the content root. hideLoading re-enables the views through it.
        viewConfiguration = SettingsViewConfiguration(findViewById(android.R.id.content))
        // With the activity as lifecycle owner, the result is delivered only while the activity is
        // at least started, and the listener is dropped on destroy. The result bundle is ignored,
        // and selectedIndex is used instead.
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_APC_DIALOG", this) { _, _ ->
            presenter.changeOddsFormat(selectedIndex)
        }
        // The ALC dialog's result bundle is passed to the presenter unchanged.
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_ALC_DIALOG", this) { _, bundle ->
            presenter.disableAlc(bundle)
        }

        actionButton = findViewById(R.id.actionBtn)
        iconImage = findViewById(R.id.icon)
        helpText = findViewById(R.id.help)
        titleText = findViewById(R.id.titleTxt)
        separatorView = findViewById(R.id.separator)
        spinner = findViewById(R.id.spinner)
        progressBar = findViewById(R.id.progressBar)
        shimmerView = findViewById(R.id.shimmerView)
        contentContainer = findViewById(R.id.vg_content)
        autoSwitch = findViewById(R.id.autoSwitch)
        summaryText = findViewById(R.id.summaryText)
        infoCard = findViewById(R.id.infoCard)
        linkText = findViewById(R.id.linkText)
        valueText = findViewById(R.id.valueText)
        actionText = findViewById(R.id.actionValue)
        secondActionText = findViewById(R.id.actionValue2)
        hintText = findViewById(R.id.hintText)
        dividerView = findViewById(R.id.divider)
        primaryGroup = findViewById(R.id.primaryGroup)
        secondaryGroup = findViewById(R.id.secondaryGroup)
        tertiaryGroup = findViewById(R.id.tertiaryGroup)
        optionSwitch = findViewById(R.id.accessoryPrimary)
        labelText = findViewById(R.id.primaryTextValue)
        subtitleText = findViewById(R.id.subtitleText)
        secondOptionSwitch = findViewById(R.id.accessorySecondary)
        footerText = findViewById(R.id.footerLabel)
        errorText = findViewById(R.id.errorText)
        clickableCard = findViewById(R.id.clickableContainer)
        captionText = findViewById(R.id.caption)
        detailText = findViewById(R.id.detailText)
        clickableCard.setOnClickListener { presenter.onSetupLimitClosed() }
        titleText.setTextColor(ColorResolver.getColor(this, R.color.textColorPaleBRonze))
        iconImage.setImageDrawable(ColorResolver.getDrawable(this, R.drawable.bs_streaming_green))
        helpText.setOnClickListener { presenter.onHelpClicked() }
        actionButton.setOnClickListener { presenter.onSelfExclusionClicked() }
        linkText.setOnClickListener { presenter.onViewClosedNotifications() }
        // A single listener is shared by both action texts, so either one triggers
        // onManageFriendAccountClicked.
        val listener = View.OnClickListener { presenter.onManageFriendAccountClicked() }
        actionText.setOnClickListener(listener)
        secondActionText.setOnClickListener(listener)
        // Keeps the soft keyboard hidden when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The clicked view is cast back to SwitchCompat. This listener is set only on the
        // switches, so the cast matches.
        optionSwitch.setOnClickListener { presenter.optionSwitch(it as SwitchCompat?) }
        secondOptionSwitch.setOnClickListener { presenter.secondOptionSwitch(it as SwitchCompat?) }
        // The shown container and the running shimmer form the loading state, which hideLoading
        // reverses.
        contentContainer.visibility = View.VISIBLE
        shimmerView.start()
        // Runs in the presenter's coroutine scope, so the translation fetch is not ordered with
        // respect to the config calls below.
        presenter.getOrCreateScope().launch { presenter.fetchTranslations() }
        // Both config loads are started with Unit as their parameter, and each reports to its own
        // presenter observer.
        presenter.priceChangesConfig.execute(presenter.PriceChangesObserver(), Unit)
        presenter.lineChangesConfig.execute(presenter.LineChangesObserver(), Unit)
    }

    /**
     * Finishes directly, so finishOnBack and any fragment back stack are skipped.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so the presenter refers to this view only while the
        // activity is started.
        presenter.setView(this)
        // Without a token the screen closes before any user fetch or security-view update runs.
        if (!accountManager.getCurrentState().settings.hasToken) {
            finish()
        } else {
            presenter.getOrCreateScope().launch { presenter.getUserLogged() }
            presenter.updateSecurityViews()
        }
    }

    /**
     * Reverses the loading state from onCreate: it enables the controls, shows the action button,
     * stops the shimmer, and hides the progress bar and the loading container.
     */
    fun hideLoading() {
        actionButton.isEnabled = true
        spinner.isEnabled = true
        viewConfiguration.enableViews(true)
        actionButton.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        shimmerView.stop()
        contentContainer.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
    }

    companion object {
        val DEFAULT_MODE: Int = 0
    }
}
