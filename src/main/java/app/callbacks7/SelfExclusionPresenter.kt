/*
 * Presenter for the self-exclusion dialog: it holds the loaded SelfExclusionCard, tracks the
 * chosen time period, cause and typed password, and enables submit only when these make a complete
 * choice. selectTimePeriod and updateSubmitEnabled read selfExclusionData, so they have no effect
 * until onDataLoaded has stored a card. A posted period's success goes to MultiCaseCallback case
 * 3; its errors are logged and the dialog is shown again. onExclusionApplied ends with sign-out
 * and cleared secrets whichever branch it takes. With the sgConfiguration flag enabled, no
 * password is needed for submit.
 */
package app.callbacks7

import account.auth.LogoutAction
import app.actions.BaseMvpFragment
import app.callbacks5.MultiCaseCallback
import app.coroutines2.BasePresenter
import app.cta3.CtaAction
import app.fonts2.FontLoader
import app.fonts2.FontNameResolver
import app.fonts2.FontResourceLoader
import app.limits3.CheckPasswordUseCase
import app.limits3.CloseAccountSelfExclusion
import app.limits3.PostSelfExclusionParams
import app.limits3.SelfExclusionPost
import app.limits3.SelfExclusionSource
import app.core.factory.Logger2
import app.resources.ResourceFlags
import app.responsibility.SelfExclusionCard
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import app.view.ConfirmDialogView
import callback.ResultCallback
import com.evdavio.apiclient.data.models.account.SelfExclusionCauseModel
import com.evdavio.apiclient.data.models.account.SelfExclusionTimePeriodModel
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.StatusBaseModel
import cta.CtaProcessorRegistry
import dialog.SuccessDialogData
import javax.inject.Inject
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.velderio.selection.ClickDispatcher
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment

class SelfExclusionPresenter @Inject constructor(
    val getCardSelfExclusion: SelfExclusionSource,
    val postSelfExclusion: SelfExclusionPost,
    val postAccountClosure: CloseAccountSelfExclusion,
    val validatePassword: CheckPasswordUseCase,
    val resourceManager: FontNameResolver,
    val postLogout: LogoutAction,
    val trackData: AnalyticsTracker,
    val accountManager: AccountManagerProxy,
    val secureLocalStorage: SecureStorage,
    val localStorage: KeyValueStore,
    val sgConfiguration: ResourceFlags,
    val navigator: CtaProcessorRegistry
) : BasePresenter<ConfirmDialogView>() {
    internal var selfExclusionData: SelfExclusionCard? = null
    internal var selectedTimePeriod: SelfExclusionTimePeriodModel? = null
    /**
     * Holds the typed password text; the clear-error handler and the not-loaded branch of
     * onExclusionApplied reset it to null.
     */
    internal var selectedPeriodDescription: String? = null
    internal var selectedCause: SelfExclusionCauseModel? = null
    /**
     * True when the card offers causes; then a matching cause is required to submit, and the
     * dialog is made cancelable.
     */
    internal var hasCauses = false
    /**
     * Set by onInputChanged to whether the password field is non-empty.
     */
    var dataLoaded = false

    override fun setView(view: Any?) {
        this.view = view as ConfirmDialogView?
        if (sgConfiguration.enabled) view?.onDialogConfirmed()
    }

    /**
     * True acknowledges through the navigator. False clears the password and shows a success
     * dialog from the card's translations, with the link and logo of the support card marked
     * default, or nulls when there is none.
     */
    fun onExclusionApplied(isLoaded: Boolean) {
        if (isLoaded) {
            view?.onDialogAccepted(FontResourceLoader)
            navigator.processCta(CtaAction.AcknowledgeAction())
        } else {
            selectedPeriodDescription = null
            view?.let { dialog ->
                dialog.onDialogAccepted(FontResourceLoader)
                selfExclusionData?.translations?.let {
                    val footer =
                        selfExclusionData?.supportCards?.firstOrNull { it.default == true }
                    dialog.showDialogData(
                        SuccessDialogData(
                            title = it.byKeyCode("success_submit_modal.request_was_successful"),
                            positive = it.byKeyCode("success_submit_modal.visit"),
                            linkToOpen = footer?.link,
                            iconUrl = footer?.logo
                        )
                    )
                }
            }
        }
        // Runs after either branch: sign out, stop tracking, drop secrets and mark the password in
        // local storage.
        accountManager.signOut()
        trackData.stopTracking()
        secureLocalStorage.clearSecrets()
        localStorage.markPasswordSet()
    }

    fun selectTimePeriod(index: Int) {
        selfExclusionData?.let {
            // Index 0 is a placeholder entry, so positions are shifted by one: index 2 selects
            // timeperiods[1], and an index past the list throws IndexOutOfBoundsException.
            selectedTimePeriod = if (index == 0) null else it.selfExclusion.source.timeperiods[index - 1]
            val selfExclusionMessage =
                if (index == 0 || it.selfExclusion.periods.size <= 2 || selectedTimePeriod == null)
                    it.translations.byKeyCode("button")
                else
                    it.translations.byKeyCode("self_exclude_for")
                        ?.replace("%{value}", selectedTimePeriod!!.description)
            updateSubmitEnabled()
            view?.setDialogMessage(selfExclusionMessage)
        }
    }

    fun applyTimePeriod(id: String, description: String?) {
        // Same logging and dialog restore as ClearPeriodErrorHandler, but
        // selectedPeriodDescription is kept.
        val handleError: (Exception?) -> Unit = { error ->
            Logger2.instance.e(error)
            view?.onDialogAccepted(FontResourceLoader)
            view?.showDialog()
        }
        val callback =
            ResultCallback<StatusBaseModel?>({ MultiCaseCallback(this, 3)(it) }, handleError)
        val model = PostSelfExclusionParams(id, description)
        postSelfExclusion.execute(callback, model)
    }

    /** An account closure that failed: logged, then the accepted state and the dialog come back. */
    fun errorOnApplyingPeriod(error: Exception?) {
        Logger2.instance.e(error)
        view?.onDialogAccepted(FontResourceLoader)
        view?.showDialog()
    }

    fun onDataLoaded(data: SelfExclusionCard) {
        selfExclusionData = data
        // With an empty causes list, no cause is required and the dialog is not made cancelable.
        hasCauses = data.selfExclusion.source.causes.isNotEmpty()
        view?.let {
            it.showDialogState(data)
            it.setDialogCancelable(hasCauses)
            // Runs after selfExclusionData is set, so the button reflects the new card; with no
            // view attached, this and the view calls are skipped.
            updateSubmitEnabled()
            it.onDialogAccepted(FontLoader)
        }
    }

    /** The typed password: validated on submit, and needed (unless the check is skipped) to submit. */
    fun onInputChanged(password: CharSequence) {
        selectedPeriodDescription = password.toString()
        dataLoaded = password.isNotEmpty()
        updateSubmitEnabled()
    }

    /**
     * Submit: hides the keyboard of the password field, then the form's submit click (ClickDispatcher
     * kind 4) keeps the password and asks to confirm the selected period.
     */
    fun close(passwordField: View) {
        (passwordField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(passwordField.windowToken, 0)
        // Only a SelfExclusionFragment view gets the click; any other view returns once the
        // keyboard is hidden.
        val fragment = view as? SelfExclusionFragment ?: return
        ClickDispatcher(4, fragment, fragment.binding).onClick(passwordField)
    }

    fun updateSubmitEnabled() {
        // Three conditions must all hold: a password is typed or the flag is on, the selected
        // period is one of the card's periods, and, when causes exist, the selected cause is one
        // of them. For example, with the flag off and an empty password the button is disabled
        // whatever else is chosen.
        val isButtonEnable = (dataLoaded || sgConfiguration.enabled)
                && selfExclusionData?.selfExclusion?.source?.timeperiods?.any { it == selectedTimePeriod } == true
                && (!hasCauses || selfExclusionData?.selfExclusion?.source?.causes?.any { it == selectedCause } == true)
        view?.setDialogEnabled(isButtonEnable)
    }
}
