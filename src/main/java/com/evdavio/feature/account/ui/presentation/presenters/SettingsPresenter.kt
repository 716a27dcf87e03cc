package com.evdavio.feature.account.ui.presentation.presenters

import account.domain.interactors.GetSettingsContentUseCase
import account.domain.interactors.UpdateAccountUseCase
import android.view.View
import app.auth.usecases.GetAccountUseCase
import app.jalvedor.AcceptLineChangesUseCase
import app.jalvedor.AcceptPriceChangesUseCase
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

class SettingsPresenter @Inject constructor(
  private val accountManager: AccountManagerProxy,
  private val getAccountUserLoggedUseCase: GetAccountUseCase,
  private val updateAccountUseCase: UpdateAccountUseCase,
  private val getSettingsContentUseCase: GetSettingsContentUseCase,
  private val navigator: CtaProcessorRegistry,
  private val featureFlag: FeatureFlag,
  private val jalvedorAcceptPriceChangesUseCase: AcceptPriceChangesUseCase,
  private val jalvedorAcceptLineChangesUseCase: AcceptLineChangesUseCase,
) : BasePresenter<SettingsActivity>() {

  private var settingsContent: SettingsContentDataModel? = null

  private var priceChangesTranslation: JalvedorAcceptPriceChangesTranslationData = JalvedorAcceptPriceChangesTranslationData()
  private var lineChangesTranslation: JalvedorAcceptLineChangesTranslationData = JalvedorAcceptLineChangesTranslationData()

  /**
   * Read once at construction, so later account changes are not reflected in these fields.
   */
  private var sessionLimit: Int = accountManager.currentState.account.sessionLimit
  private var sessionFlag: Boolean = accountManager.currentState.account.sessionFlag

  override fun attachView(view: SettingsActivity?) {
    this.view = view
    if (view != null) {
      // All four groups follow the same flag. The tertiary group also needs the line-change flag,
      // which is read through the view's own featureFlag.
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

  /**
   * The security rows are shown only when 2FA is enabled and biometrics/passkeys is not. In that
   * case, enabled 2FA shows the value and link, and disabled 2FA shows the action texts. Otherwise
   * only the hint and divider are hidden, and the other views keep their current visibility.
   */
  fun updateSecurityViews() {
    if (featureFlag.isEnabled("AD_8938_2FA") && !featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS")) {
      if (accountManager.currentState.account.twoFactorEnabled) {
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
   * Each text uses the translation field, falling back through orDefault to a string resource.
   */
  private fun showPriceChangesTranslation(presenter: SettingsPresenter) {
    presenter.view?.apply {
      val translation = presenter.priceChangesTranslation
      titleText.text = translation.label.orDefault(getString(2132083071))
      subtitleText.text = translation.settingsTitle.orDefault(getString(2132084712))
    }
  }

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
  inner class PriceChangesCallback : ApiObserver<Any>() {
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
   * Same contract as PriceChangesCallback, but for the line-change texts.
   */
  inner class LineChangesCallback : ApiObserver<Any>() {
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
    // Does nothing when detached. Otherwise it re-enables the button, spinner and form so the user
    // can retry.
    if (!presenter.isAttached) return
    presenter.view?.hideLoading()
    presenter.view?.apply {
      // A null or empty message falls back to the string resource.
      val message = errorMessage.takeIf { !it.isNullOrEmpty() } ?: getString(2132083392)
      hideLoading()
      actionButton.isEnabled = true
      spinner.isEnabled = true
      settingsForm.enableViews(true)
      messageText.text = message
      separatorView.visibility = View.VISIBLE
      actionButton.visibility = View.VISIBLE
    }
  }

  companion object
}
