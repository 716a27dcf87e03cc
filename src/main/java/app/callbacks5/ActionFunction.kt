/*
 * Adapts one-argument callbacks from many screens to a single Function1: kind picks a branch,
 * target is cast to the object that branch acts on, and the argument is cast to the type that
 * branch expects. Most branches act on target by side effect (posting an event, showing a dialog,
 * updating view state, navigating) and return Unit. Kind 6 instead returns a looked-up country,
 * and the fallback branch returns a Throwable built from a site-settings response. A kind paired
 * with the wrong target or argument type fails with ClassCastException at the cast.
 */
package app.callbacks5

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavHostController
import app.account.twofactor.PostCheckViewModel
import app.account.twofactor.TwoFAPasswordScreenState
import app.account.twofactor.UiState
import app.auth.web.WebLoginFragment
import app.jalvedor.events.PriceChange
import com.evdavio.feature.jalvedor.ui.databinding.JalvedorBottomNavigationBinding as MiniJalvedorBinding
import app.compat.postUnit
import app.callbacks5.AccountStateViewModel as LogoutTrigger
import app.currency2.PhoneNumberViewHolder
import app.limits3.LossLimitModels
import app.registration.validation.BaseValidationItem as ValidationRow
import app.registration.validation.BaseValidationItem
import sitesettings.SiteOptionsRepository as SiteSettingsRepositoryImpl
import app.ui.binding3.WebViewBinding2
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.apiclient.data.models.account.SiteSettingsResponseModel
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.obbevik.ui.fragment.ObbeVikFragment
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import app.core.factory.Logger2
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

// kind selects which wrapped callback this instance adapts
class ActionFunction(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                // Only a false value triggers the logout event; true does nothing, and a null
                // argument fails the cast to Boolean.
                if (!(o1 as Boolean)) {
                    postUnit((target as LogoutTrigger).logoutEvent)
                }
                return Unit
            }
            1 -> {
                var message = o1 as String
                val fragment = target as ObbeVikFragment
                // An empty message is replaced by a string resource so the dialog never shows
                // blank text; a non-empty message is shown as given.
                if (message.isEmpty()) {
                    message = fragment.getString(2132084333)
                }
                // The dialog reports back through the fragment's dialogListener and is shown under
                // a fixed tag in the parent fragment manager.
                val type = DefaultNotificationDialog.DialogType.SUCCESS
                val title = fragment.getString(2132084666)
                (DefaultNotificationDialog.newConfirmationInstance(message, title, type, true) as DefaultNotificationDialog)
                    .setListener(fragment.dialogListener)
                    .show(fragment.parentFragmentManager, "TAG_IS_SAVED_DIALOG")
                return Unit
            }
            2 -> {
                val errorMsg = o1 as String
                val fragment = target as WebLoginFragment
                val notification = fragment.navigator
                // The snackbar is anchored to the root view of the fragment's binding, which must
                // be a WebViewBinding2.
                val root = (fragment.binding as WebViewBinding2).root
                notification.showErrorSnackbar(root, errorMsg)
                return Unit
            }
            3 -> {
                val row = o1 as ValidationRow?
                Logger2.appLogger.debug("Validation triggered")
                // A fresh AccountCreationModel carries only the edited row's value as its
                // password, so validate2 checks that one value against the presenter's validator.
                val passwordForm = AccountCreationModel()
                // row must be non-null and its value must be a String; otherwise this line throws.
                passwordForm.password = row!!.value as String
                val fragment = target as ResetPasswordFragment
                val presenter = fragment.presenter
                row.validate2(presenter.validator, passwordForm, null)
                // If the first rendered row was edited, the second row is flagged; for any other
                // row, focus moves to the submit button. The list is refreshed in both cases.
                if (fragment.renderableRows[0] == row) {
                    (fragment.renderableRows[1] as BaseValidationItem).flagged = true
                } else {
                    fragment.submitButton.requestFocus()
                }
                fragment.refreshRecyclerView()
                return Unit
            }
            4 -> {
                val response = o1 as CheckPasswordResponseModel
                val viewModel = target as PostCheckViewModel
                // The input is cleared before the status is read, so it ends up empty after both
                // success and failure.
                viewModel.updateInput("")
                val status = response.status
                // A null status counts as failure. On failure the error text comes from the
                // status's localized description, which may be null, and the state is still
                // replaced with Content.
                if (status != null && status.isSuccess) {
                    viewModel.openSectionUseCase.onResult(viewModel.eventType)
                } else {
                    val description = response.status?.extraInfo?.nsLocalizedDescription
                    val screenState = TwoFAPasswordScreenState(error = description)
                    viewModel.state.value = UiState.Content(screenState)
                }
                return Unit
            }
            5 -> {
                val dialog = o1 as DialogFragment
                val fragment = target as MiniJalvedorFragment
                val bonusSwitch = (fragment.binding as MiniJalvedorBinding).jalvedorContent.jalvedorBonus.bonusSwitch
                // The listener is detached while the switch is reset so that unchecking it does
                // not fire bonusSwitchListener, then reattached before the dialog is dismissed.
                bonusSwitch.setOnCheckedChangeListener(null)
                bonusSwitch.isChecked = false
                bonusSwitch.setOnCheckedChangeListener(fragment.bonusSwitchListener)
                dialog.dismiss()
                return Unit
            }
            6 -> {
                val countryCode = o1 as String
                // Returns the first country whose code equals the argument, else the last country
                // in the list. Example: with codes A, B, C, argument B gives B and argument Z
                // gives C. With an empty list, last() throws NoSuchElementException.
                return (target as PhoneNumberViewHolder).run {
                    countries.firstOrNull(predicate = { country -> country.code == countryCode })
                        ?: (countries.last())
                }
            }
            7 -> {
                // target is run as a no-argument function; the argument only has to be a Long or
                // null.
                val elapsed = o1 as Long?
                (target as Function0<*>).invoke()
                return Unit
            }
            8 -> {
                val title = o1 as String?
                val activity: Activity? = (target as StakeAndObbeVikFragment).activity
                // The title is applied only when the fragment's activity is an AppCompatActivity
                // that has an action bar; a detached fragment or any other activity leaves the
                // title unchanged.
                if (activity is AppCompatActivity) {
                    activity.supportActionBar?.title = title
                }
                return Unit
            }
            9 -> {
                val action = o1 as PriceChange?
                (target as MiniJalvedorPresenter).log.acceptPriceChanges()
                return Unit
            }
            10 -> {
                val eventLink = o1 as String
                val navController = target as NavHostController
                // The link is URL-encoded as UTF-8 before it is put into the route, so a link such
                // as "a/b c" becomes "a%2Fb+c" and stays a single eventLink argument instead of
                // splitting the path.
                val encoded = URLEncoder.encode(eventLink, StandardCharsets.UTF_8.toString())
                navController.navigate("event/{eventLink}".replace("{eventLink}", encoded), null)
                return Unit
            }
            11 -> {
                val unit = o1 as Unit?
                (target as RDLSettingsRowFragment.SettingsDialogFragment).dismiss()
                return Unit
            }
            12 -> {
                val content = o1 as LossLimitModels.LimitsResponse2
                val viewModel = target as StakeAndObbeVikViewModel
                // All text values are set from the translations first; only then are the full
                // response pushed to editorActions and the translations to responseSubject.
                viewModel.lossLimitText.value = content.translations.confirmationYes
                val translations = content.translations
                viewModel.periodText.value = translations.confirmationNo
                viewModel.stakeLimitText.value = translations.confirmationQuestion
                viewModel.errorMessage.value = translations.noLimitLabel
                viewModel.titleText.value = translations.selectAll
                viewModel.buttonText.value = translations.clearAll
                viewModel.subtitleText.value = translations.howDoesItWork
                viewModel.editorActions.onNext(content)
                viewModel.responseSubject.onNext(translations)
                return Unit
            }
            else -> {
                // The error is built and returned, not thrown, so the caller decides whether to
                // emit or throw it.
                val response = o1 as SiteSettingsResponseModel
                val status = response.status
                val error: Throwable
                // 451: unavailable for legal reasons
                if (status != null && status.errorCode == 451) {
                    // For this code the exception carries only the extracted status error message,
                    // which may be null.
                    error = SiteSettingsRepositoryImpl.ApiException(response.status?.extractedStatusErrorMessage)
                } else {
                    // Any other status, null included, is converted by the repository's
                    // statusAsApiException extension, which needs target as its receiver.
                    error = with(target as SiteSettingsRepositoryImpl) { response.statusAsApiException() }
                }
                return error
            }
        }
    }
}
