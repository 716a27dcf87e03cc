/*
 * Backs the settings screen. On attach it shows or hides the accept-changes section by feature
 * flags, and updateSecurityViews does the same for the two-factor rows by flag and account state.
 * The accept-changes texts come from fetched translations, with string resources as fallbacks. A
 * switch click either opens a confirmation dialog keyed by a request key or turns the option off
 * at once. The dialog answers come back through disableAlc and changeOddsFormat, which update
 * sessionFlag or sessionLimit and the matching switch. The two inner ApiObserver classes store a
 * mapped translation on success or an empty one on error, then re-render the labels.
 */
package com.evdavio.feature.account.ui.presentation.presenters

import account.domain.interactors.GetSettingsContentUseCase
import account.domain.interactors.UpdateAccountUseCase
import android.view.View
import app.auth.usecases.GetAccountUseCase
import app.jalvedor.AcceptLineChangesUseCase
import app.jalvedor.AcceptPriceChangesUseCase
import app.casino.adapter.ClickDispatcher
import app.compat.orDefault
import app.coroutines2.BasePresenter
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.SettingsContentDataModel
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationMapper
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationMapper
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import javax.inject.Inject
import account.presenter.async.settingsFetchTranslationsContinuation
import account.presenter.async.settingsGetUserLoggedContinuation
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.account.R
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.mibetra.domain.OddsType
import dialogs.factory.AlertDialogFactory

class SettingsPresenter @Inject constructor(
  val accountManager: AccountManagerProxy,
  val getAccountUserLoggedUseCase: GetAccountUseCase,
  val updateAccountUseCase: UpdateAccountUseCase,
  val getSettingsContentUseCase: GetSettingsContentUseCase,
  val navigator: CtaProcessorRegistry,
  val featureFlag: FeatureFlag,
  private val jalvedorAcceptPriceChangesUseCase: AcceptPriceChangesUseCase,
  private val jalvedorAcceptLineChangesUseCase: AcceptLineChangesUseCase,
) : BasePresenter<SettingsActivity>() {

  var settingsContent: SettingsContentDataModel? = null

  /**
   * Start as empty translations so every orDefault call falls back to the resource string until an
   * observer replaces them.
   */
  var priceChangesTranslation: JalvedorAcceptPriceChangesTranslationData = JalvedorAcceptPriceChangesTranslationData()
  var lineChangesTranslation: JalvedorAcceptLineChangesTranslationData = JalvedorAcceptLineChangesTranslationData()

  /** The accept-changes use cases, under the names the screen runs them by. */
  val priceChangesConfig: AcceptPriceChangesUseCase get() = jalvedorAcceptPriceChangesUseCase
  val lineChangesConfig: AcceptLineChangesUseCase get() = jalvedorAcceptLineChangesUseCase

  /**
   * Read once at construction from the account manager's current settings; later the switch
   * handlers overwrite it with 0 (off) or 100 (on).
   */
  var sessionLimit: Int = accountManager.getCurrentState().settings.priceFluctuation
  /**
   * Also read once at construction; disableAlc and secondOptionSwitch replace it with the dialog
   * answer or false.
   */
  var sessionFlag: Boolean = accountManager.getCurrentState().settings.acceptLineChanges

  /**
   * A non-null view that is not a SettingsActivity throws ClassCastException here; null is passed
   * through to attachView.
   */
  override fun setView(view: Any?) = attachView(view as SettingsActivity?)

  fun isLoggedIn(): Boolean = accountManager.getCurrentState().settings.hasToken

  suspend fun fetchTranslations() = settingsFetchTranslationsContinuation()

  suspend fun getUserLogged() = settingsGetUserLoggedContinuation()

  /**
   * Resolves to the private two-argument overload below, not to itself.
   */
  fun showErrorMessage(errorMessage: String?) = showErrorMessage(this, errorMessage)

  /**
   * Turning price changes on asks for confirmation first (its answer comes back under
   * REQUEST_KEY_APC_DIALOG); turning them off applies at once with a limit of 0. Signed out, the
   * click changes nothing here.
   */
  fun optionSwitch(switch: SwitchCompat?) {
    if (!isLoggedIn()) return
    if (switch?.isChecked == true) {
      view?.let { v ->
        val t = priceChangesTranslation
        AlertDialogFactory.createConfirmDialog(
          t.title.orDefault(v.getString(2132083071)),
          t.confirmBody.orDefault(v.getString(2132083070)),
          t.confirmButton.orDefault(v.getString(2132083094)),
          t.cancelButton.orDefault(v.getString(2132083258)),
          "REQUEST_KEY_APC_DIALOG"
        ).show(v.supportFragmentManager, null)
      }
    } else {
      sessionLimit = 0
      // Sets the screen's own switch, which need not be the same widget as the switch argument.
      view?.optionSwitch?.isChecked = false
    }
  }

  /**
   * Turning line changes on asks for confirmation first (answer under REQUEST_KEY_ALC_DIALOG);
   * turning them off applies at once. Nothing happens while no view is attached.
   */
  fun secondOptionSwitch(switch: SwitchCompat?) {
    // This guard checks for an attached view, while optionSwitch checks sign-in state instead.
    if (!isAttached()) return
    if (switch?.isChecked == true) {
      view?.let { v ->
        val t = lineChangesTranslation
        AlertDialogFactory.createConfirmDialog(
          t.title.orDefault(v.getString(R.string.settings_alc_advanced_dialog_title)),
          t.confirmBody.orDefault(v.getString(R.string.settings_alc_advanced_dialog_body)),
          t.confirmButton.orDefault(v.getString(R.string.settings_alc_advanced_dialog_button_confirm)),
          t.cancelButton.orDefault(v.getString(R.string.settings_alc_advanced_dialog_button_cancel)),
          "REQUEST_KEY_ALC_DIALOG"
        ).show(v.supportFragmentManager, null)
      }
    } else {
      sessionFlag = false
      view?.secondOptionSwitch?.isChecked = false
    }
  }

  /** The line-changes confirmation's answer: accepted turns the option on, refused leaves it off. */
  fun disableAlc(bundle: Bundle) {
    // Reads from the dialog result bundle whether the positive button was pressed, and drives both
    // the flag and the switch from that single value.
    val pressed = BVDialogFragment.isPositiveButtonPressed(bundle)
    sessionFlag = pressed
    view?.secondOptionSwitch?.isChecked = pressed
  }

  /**
   * The price-changes confirmation was answered: price changes are accepted (limit 100) and the
   * odds format picked at [selectedIndex] is kept in the local store and used from now on.
   */
  fun changeOddsFormat(selectedIndex: Int) {
    // Always 100, whatever the limit was before.
    sessionLimit = 100
    view?.optionSwitch?.isChecked = true
    // The index is mapped through OddsType.fromSerialNumber. If the view or its store is absent
    // the value is not persisted, but MibeTra.oddsType is still updated.
    val odds = OddsType.fromSerialNumber(selectedIndex).value
    view?.storeLazy?.value?.putInt2(odds, "ODDS_TYPE")
    MibeTra.oddsType = odds
  }

  /**
   * Opens the static page identified as "help".
   */
  fun onHelpClicked() = navigator.processCta(StaticPagesDetailCta("help"))

  fun onSelfExclusionClicked() = navigator.processCta(SaferGamblingCta.ObreVo.selfExclusion)

  /** The 2FA row's link (shown while 2FA is on) opens the two-factor settings. */
  fun onViewClosedNotifications() = navigator.processCta(CashierCta.SecuritySettingsCta())

  /** The 2FA row's actions (shown while 2FA is off) open the two-factor settings too. */
  fun onManageFriendAccountClicked() = navigator.processCta(CashierCta.SecuritySettingsCta())

  /** The account-closure card opens the self-close screen with the closure texts (ClickDispatcher kind 1). */
  fun onSetupLimitClosed() = view?.let { ClickDispatcher(it, 1).onClick(it.clickableCard) }

  fun attachView(view: SettingsActivity?) {
    this.view = view
    // A null view only clears the reference; no visibility is changed.
    if (view != null) {
      // One flag gates the four section views. The tertiary group also needs the line-change flag,
      // read from the view's featureFlag rather than the presenter's. For example, with
      // AD_8985_VELDERIO on and AD_7499_LINE_CHANGE off, four views are visible and the tertiary
      // group is gone.
      val isSelaEnabled = featureFlag.isEnabled("AD_8985_VELDERIO")
      val visibility = if (isSelaEnabled) View.VISIBLE else View.GONE
      view.summaryText.visibility = visibility
      view.infoCard.visibility = visibility
      view.primaryGroup.visibility = visibility
      view.secondaryGroup.visibility = visibility
      view.tertiaryGroup.visibility =
        if (view.featureFlag.isEnabled("AD_7499_LINE_CHANGE") && isSelaEnabled) View.VISIBLE else View.GONE
    }
  }

  fun updateSecurityViews() {
    // The two-factor rows are shown only with the 2FA flag on and the biometrics/passkeys flag
    // off. Otherwise only the hint and divider are hidden, and the other rows keep their
    // visibility.
    if (featureFlag.isEnabled("AD_8938_2FA") && !featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS")) {
      // With 2FA on, the value and link texts show; with it off, the two action texts show
      // instead.
      if (accountManager.getCurrentState().settings.isSecondFactorEnabled) {
        view?.apply {
          hintText.visibility = View.VISIBLE
          valueText.visibility = View.VISIBLE
          linkText.visibility = View.VISIBLE
          secondActionText.visibility = View.GONE
          actionText.visibility = View.GONE
        }
      } else {
        view?.apply {
          hintText.visibility = View.VISIBLE
          secondActionText.visibility = View.VISIBLE
          actionText.visibility = View.VISIBLE
          valueText.visibility = View.GONE
          linkText.visibility = View.GONE
        }
      }
    } else {
      view?.apply {
        hintText.visibility = View.GONE
        dividerView.visibility = View.GONE
      }
    }
  }

  /**
   * Writes the price-change label and settings title into the title and subtitle texts, with
   * resource fallbacks for missing values. It does nothing while no view is attached.
   */
  private fun showPriceChangesTranslation(presenter: SettingsPresenter) {
    presenter.view?.apply {
      val translation = presenter.priceChangesTranslation
      titleText.text = translation.label.orDefault(getString(2132083071))
      subtitleText.text = translation.settingsTitle.orDefault(getString(2132084712))
    }
  }

  /**
   * The line-change counterpart: label goes to footerText and settingsTitle to errorText, each
   * falling back to a resource string.
   */
  private fun showLineChangesTranslation(presenter: SettingsPresenter) {
    presenter.view?.apply {
      val translation = presenter.lineChangesTranslation
      footerText.text = translation.label.orDefault(getString(2132083069))
      errorText.text = translation.settingsTitle.orDefault(getString(2132084328))
    }
  }

  /**
   * Both error paths reset to an empty translation, so the resource fallbacks are shown. onSuccess
   * casts to JalvedorTranslation, and any other payload type throws ClassCastException.
   */
  inner class PriceChangesObserver : ApiObserver<Any>() {
    override fun onApiError(e: BvApiException) {
      priceChangesTranslation = JalvedorAcceptPriceChangesTranslationData()
      showPriceChangesTranslation(this@SettingsPresenter)
    }

    override fun onNetworkError(e: NetworkConnectionException) {
      priceChangesTranslation = JalvedorAcceptPriceChangesTranslationData()
      showPriceChangesTranslation(this@SettingsPresenter)
    }

    override fun onSuccess(data: Any) {
      priceChangesTranslation = JalvedorAcceptPriceChangesTranslationMapper.map(data as JalvedorTranslation)
      showPriceChangesTranslation(this@SettingsPresenter)
    }
  }

  /**
   * Same contract as PriceChangesObserver, but for the line-change texts.
   */
  inner class LineChangesObserver : ApiObserver<Any>() {
    override fun onApiError(e: BvApiException) {
      lineChangesTranslation = JalvedorAcceptLineChangesTranslationData()
      showLineChangesTranslation(this@SettingsPresenter)
    }

    override fun onNetworkError(e: NetworkConnectionException) {
      lineChangesTranslation = JalvedorAcceptLineChangesTranslationData()
      showLineChangesTranslation(this@SettingsPresenter)
    }

    override fun onSuccess(data: Any) {
      lineChangesTranslation = JalvedorAcceptLineChangesTranslationMapper.map(data as JalvedorTranslation)
      showLineChangesTranslation(this@SettingsPresenter)
    }
  }

  private fun showErrorMessage(presenter: SettingsPresenter, errorMessage: String?) {
    // With no view attached the error is dropped. Otherwise loading is hidden, the action button,
    // spinner and other views are re-enabled, and the message and button are shown.
    if (!presenter.isAttached) return
    presenter.view?.hideLoading()
    presenter.view?.apply {
      // A null or empty message is replaced by a resource string.
      val message = errorMessage.takeIf { !it.isNullOrEmpty() } ?: getString(2132083392)
      hideLoading()
      actionButton.isEnabled = true
      spinner.isEnabled = true
      viewConfiguration.enableViews(true)
      messageText.text = message
      separatorView.visibility = View.VISIBLE
      actionButton.visibility = View.VISIBLE
    }
  }

  companion object
}
