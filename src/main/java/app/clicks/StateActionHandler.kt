/*
 * Routes one untyped callback argument to one of several handlers, chosen by the integer kind
 * given at construction. Target and action are cast to whatever the selected branch needs, so each
 * kind works only with one target type. Most branches update views, presenters or view-model state
 * and return Unit. Kinds 3 and 7 build and return objects, kind 11 returns an equality result, and
 * any kind without its own branch returns the filterEvents of a MyTransactionsViewModel target.
 */
package app.clicks

import account.registration.fields.PasswordField
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.chart.model.MyTransactionsViewModel
import app.composables.ShimmerListItem
import app.consumers.ExpandSportAction
import app.currency2.PasswordViewHolder
import cashout.model.SoFarScoreData
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.views.AccountVerificationView
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.evtavio.domain.models.sofarscore.SoFarScore
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.sow.ui.SowViewModel
import drawing.DrawOverlay
import app.casino.actions.ShowLoginAction
import com.valentinilk.shimmer.Shimmer as ComposeState
import verification.VerificationStatus

/**
 * Shared callback; [kind] selects which handler runs against [target].
 */
class StateActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?): Any? {
        when (kind) {
            0 -> {
                val i = action as Int
                val obbeVikViewModel = (target as ObbeVikDialogFragment).viewModel
                // The new option index is stored before refreshSelectedPeriod is called.
                obbeVikViewModel.selectedOptionIndex = i
                obbeVikViewModel.refreshSelectedPeriod()
                return Unit
            }
            1 -> {
                val status = action as VerificationStatus
                val presenter = (target as AccountVerificationActivity).presenter
                val view = presenter.view as AccountVerificationView?
                view?.showProgress(status is VerificationStatus.InProgress)
                return Unit
            }
            2 -> {
                val lazyListScope = action as LazyListScope
                val composeState = target as ComposeState
                // Adds 20 placeholder rows, and all of them share the one shimmer state passed as
                // target.
                lazyListScope.items(20) { ShimmerListItem(composeState) }
                return Unit
            }
            3 -> {
                val navigationItem = action as NavigationItem
                // The item is created under the fixed "SPORTS" key.
                return (target as ExpandSportAction).navigationFactory.createItem("SPORTS", navigationItem)
            }
            4 -> {
                val registrationTranslationsModel = action as RegistrationTranslationsModel
                val passwordHint = registrationTranslationsModel.getTranslationForKeyCodeOrNull("account_form.password")
                val passwordViewHolder = target as PasswordViewHolder
                // A missing password translation leaves the existing hint in place.
                if (passwordHint != null) {
                    passwordViewHolder.editText.inputLayout.hint = passwordHint
                }
                registrationTranslationsModel.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_special_char")?.let {
                    passwordViewHolder.errorBinding.registrationPasswordValidationHasSpecialCharText.text = it
                }
                // Unlike its neighbours this key is read with getTranslationForKeyCode, and its
                // "%{min_length}" placeholder is filled from the row's minSize, so with minSize 8
                // the text shows 8; the row must be a PasswordField.
                registrationTranslationsModel.getTranslationForKeyCode("javascript.account_form.errors.minimum_characters")
                    ?.replace(
                        "%{min_length}",
                        (passwordViewHolder.row as PasswordField).validationRules.minSize.toString()
                    )
                    ?.let { passwordViewHolder.errorBinding.registrationPasswordValidationMinCharactersText.text = it }
                registrationTranslationsModel.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_number_char")?.let {
                    passwordViewHolder.errorBinding.registrationPasswordValidationHasNumberText.text = it
                }
                registrationTranslationsModel.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_uppercase_char")?.let {
                    passwordViewHolder.errorBinding.registrationPasswordValidationHasUppercaseText.text = it
                }
                registrationTranslationsModel.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_lowercase_char")?.let {
                    passwordViewHolder.errorBinding.registrationPasswordValidationHasLowercaseText.text = it
                }
                registrationTranslationsModel.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_letter_char")?.let {
                    passwordViewHolder.errorBinding.registrationPasswordValidationMinLettersText.text = it
                }
                return Unit
            }
            5 -> {
                val key = action as String
                val realityCheckPresenter = (target as RealityCheckFragment).presenter
                val allowed = realityCheckPresenter.data.realityCheckUI.source.allowed
                // Action is matched against each allowed option's id as a string; no match sets
                // frequency to null.
                realityCheckPresenter.frequency = allowed.firstOrNull { it.id.toString() == key }
                val view = realityCheckPresenter.view
                if (view != null) {
                    var text: String? = null
                    val setTo = realityCheckPresenter.data.translations.byKeyCode("REALITY_CHECK_CASINO.set_to")
                    // Without a set_to translation, setBankCode receives null; a null frequency
                    // substitutes an empty string, so "Set to %{value}" becomes "Set to ".
                    if (setTo != null) {
                        text = setTo.replace("%{value}", realityCheckPresenter.frequency?.text ?: "")
                    }
                    view.setBankCode(text)
                }
                return Unit
            }
            6 -> {
                (target as MiniJalvedorPresenter).log.logAction("OnResume")
                return Unit
            }
            7 -> {
                return ShowLoginAction((target as CasinoUrlHelper).activity)
            }
            8 -> {
                (target as SowViewModel).onEvent(action as AdditionalPageEvent)
                return Unit
            }
            9 -> {
                val soFarScore = action as SoFarScore
                val mutableAlert = (target as PlacedBetsViewModel).alert
                // Seven fields are copied one by one from the score into SoFarScoreData, which is
                // then set on the alert.
                mutableAlert.value = SoFarScoreData(
                    soFarScore.eventId,
                    soFarScore.outcomeId,
                    soFarScore.legHash,
                    soFarScore.scoreInfo,
                    soFarScore.scoreCurrent,
                    soFarScore.scoreTarget,
                    soFarScore.scoreResult
                )
                return Unit
            }
            10 -> {
                val drawScope = action as ContentDrawScope
                // The content is drawn first and the overlay after it, so the overlay lands on
                // top; swapping the two lines would hide the overlay under the content.
                drawScope.drawContent()
                (target as DrawOverlay).invoke(drawScope)
                return Unit
            }
            11 -> {
                val syreVikOutcome = action as SyreVikOutcome
                // Outcomes count as equal by syreVikId alone; other fields are not compared.
                return syreVikOutcome.syreVikId == (target as SyreVikOutcome).syreVikId
            }
            12 -> {
                val value = action as Boolean
                (target as androidx.compose.runtime.MutableState<Boolean>).value = value
                return Unit
            }
            13 -> {
                val showError = action as Boolean
                val searchActivity = target as SearchActivity
                val progressBar = searchActivity.binding.progressIndicator
                // The progress bar, pager and tabs hide on error, while the error view shows only
                // on error.
                progressBar.visibility = if (!showError) View.VISIBLE else View.GONE
                val tabLayout = searchActivity.binding.tabLayout
                // Tabs stay hidden on error or while the view model asks for them to be hidden
                val hideTabs = if (!showError) {
                    // A null flag counts as false, so the tabs show.
                    searchActivity.tabsViewModel.flagView.value ?: false
                } else {
                    true
                }
                tabLayout.visibility = if (!hideTabs) View.VISIBLE else View.GONE
                val viewPager = searchActivity.binding.pager
                viewPager.visibility = if (!showError) View.VISIBLE else View.GONE
                val layoutErrorView = searchActivity.binding.content.layoutErrorView
                layoutErrorView.visibility = if (showError) View.VISIBLE else View.GONE
                return Unit
            }
            else -> {
                // Returns the filterEvents of a MyTransactionsViewModel target and ignores the
                // action.
                return (target as MyTransactionsViewModel).filterEvents
            }
        }
    }
}
