/*
 * Adapts one-argument callbacks to a fixed handler chosen by caseIndex at construction. invoke
 * casts the incoming value to the type that handler expects, and casts target to the fragment,
 * view model, presenter or view holder it works on, so a mismatched pair fails at a cast. Most
 * handlers update views or state and return Unit; the ClearSearchAction and Pair cases return Rx
 * streams for the caller to subscribe to. For example, caseIndex 7 with true runs onLimitsToggled
 * against a StakeAndObbeVikViewModel target.
 */
package app.callbacks5

import android.view.View
import account.registration.fields.MobileNumberField
import app.currency2.PhoneNumberViewHolder
import app.format.FormatSettings
import com.lamudi.phonefield.Country
import phone.countries.PhoneCountryPicker
import app.account.signup.AuthStatus
import app.account.signup.SignUpModel
import app.account.viewmodels.CustomerConsentViewModel
import app.auth.web.ChangePasswordFragment
import app.jalvedor.events.JalvedorAction
import app.chart.model.MyTransactionsViewModel
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.search.ui.SportsSearchFragment
import com.evdavio.apiclient.data.models.account.LogoutModel
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.UpdateDataFromRemoteInput
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.sow.ui.AdditionalField
import com.google.android.material.chip.Chip
import account.registration.fields.ValidatedField
import io.reactivex.Completable
import app.settings.SettingsCheckListener
import app.limits3.ObbeVikRepository
import app.core.factory.Logger2 as Logger
import search.presentation.TabPresentationModel

/**
 * target is stored untyped and caseIndex never changes, so one instance always routes to the same
 * handler.
 */
class ViewActionDispatcher(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The cast on each branch decides which overload runs. Any index outside 0..11 (10 is in ViewActionDispatcherLibraryCases) falls
        // through to the Pair<Long, String> handler, so a wrong index fails at that cast.
        return when (caseIndex) {
            0 -> invoke(value as NetworkConnectionException)
            1 -> invoke(value as ValidatedField<*>)
            2 -> showPhoneCountries(value as List<Country>)
            3 -> invoke(value as Boolean)
            4 -> invoke(value as JalvedorAction)
            5 -> invoke(value as LogoutModel)
            6 -> (target as KYCUpdateAddressFragment).showErrorMessage(value as String)
            7 -> onLimitsToggled(value as Boolean)
            8 -> invoke(value as String)
            9 -> invoke(value as HomeAction.ClearSearchAction)
            11 -> showTabs(value as List<TabPresentationModel>)
            else -> invoke(value as Pair<Long, String>)
        }
    }

    private fun invoke(p0 : NetworkConnectionException) {
        // Logs the failure and posts SIGN_UP_ERROR to the view model's auth session.
        Logger.error(p0)
        val result = target as AuthenticationViewModel
        result.mutableAuthSession.value = SignUpModel(AuthStatus.SIGN_UP_ERROR)
    }

    private fun invoke(it : ValidatedField<*>) {
        // A fresh model carrying only the field's text as password is what validate2 checks
        // against the fragment presenter's password rules.
        val model = AccountCreationModel()
        model.password = it.value as String
        val changePasswordFragment = target as ChangePasswordFragment
        it.validate2(changePasswordFragment.presenter.passwordRules, model, null)
    }

    private fun invoke(isEnabled : Boolean) {
        val binding = target as StakeAndObbeVikFragment
        // Drives the activated state of the limit input's inner text field from the flag.
        binding.binding.stakeAndLossLimitInput.defaultInput.clInnerTextField.isActivated = isEnabled
    }

    private fun invoke(action : JalvedorAction) {
        val presenter = target as MiniJalvedorPresenter
        // The action's contents are ignored. Every JalvedorAction records the same event.
        presenter.jalvedorTracker.track("selectedOddChanged")
    }

    /**
     * Any LogoutModel counts as a decline in the consent view model.
     */
    private fun invoke(model : LogoutModel) {
        val customerConsentViewModel = target as CustomerConsentViewModel
        customerConsentViewModel.onDeclineClicked()
    }

    private fun onLimitsToggled(isEnabled : Boolean) {
        val stakeAndObbeVikViewModel = target as StakeAndObbeVikViewModel
        // When the interactor's isLimitType is false, save is disabled, content hidden and
        // progress shown; otherwise nothing changes.
        if(!(stakeAndObbeVikViewModel.interactor as ObbeVikRepository).isLimitType) {
            stakeAndObbeVikViewModel.saveEnabled.value = false
            stakeAndObbeVikViewModel.contentVisible.value = false
            stakeAndObbeVikViewModel.progressVisible.value = true
        }
    }

    private fun invoke(value : String) {
        val every = AdditionalField.AmountField(value)
        // The cast smart-casts target to a function of AdditionalField, so the next line calls it
        // with the amount field.
        target as (AdditionalField) -> Unit
        return target.invoke(every)
    }

    private fun invoke(action: HomeAction.ClearSearchAction): Any? {
        val viewModel = target as HomeViewModel
        // With the flag on, the remote update runs; otherwise Completable.complete() finishes at
        // once with nothing emitted.
        val featureToggle =
            if (viewModel.featureFlag.isEnabled("AD_8915_CASINO_CATEGORIES_REQUEST")) {
                viewModel.updateDataFromRemoteUseCase.invoke(
                    UpdateDataFromRemoteInput(
                        viewModel.lobbyParams.lobbySlug
                    )
                )
            } else {
                Completable.complete()
            }
        // A Completable emits no items, so the cast never sees a value; the stream only completes
        // or, on error, emits SearchFailureWrapper. Both subscription and delivery use the IO
        // scheduler.
        return featureToggle.toObservable<HomeResult>()
            .cast(HomeResult.SecondLevelErrorResult::class.java)
            .onErrorReturn(HomeViewModel.SearchFailureWrapper)
            .subscribeOn(viewModel.schedulerProvider.ioScheduler)
            .observeOn(viewModel.schedulerProvider.ioScheduler)
    }

    private fun showTabs(value : List<TabPresentationModel>) {
        val fragment = target as SportsSearchFragment
        // Checks are cleared before the chips are removed, which leaves checkedChipId at NO_ID for
        // the loop below.
        fragment.binding.chipGroup.clearCheck()
        fragment.binding.chipGroup.removeAllViews()
        // An empty tab list also empties the results adapter and hides the chip scroller.
        if (value.isEmpty()) {
            val searchResultAdapter = fragment.resultsAdapter
            searchResultAdapter.items.clear()
            searchResultAdapter.notifyDataSetChanged()
            fragment.binding.chipScroll.makeGone()
        } else {
            fragment.binding.chipScroll.makeVisible()
        }

        fragment.items = value
        // Each chip is inflated unattached, given a fresh view id and a listener that carries its
        // list index.
        value.forEachIndexed { index, tab ->
            // Create a new Chip
            val chip = fragment.layoutInflater.inflate(
                R.layout.searchresults_searchscreenchip_0,
                fragment.binding.chipGroup,
                false
            ) as Chip
            chip.id = View.generateViewId()
            //chip name
            chip.text = tab.tabTitle
            // Update Chip check state
            chip.setOnCheckedChangeListener(SettingsCheckListener(index, 1, fragment))
            //add to chip group view
            fragment.binding.chipGroup.addView(chip)
            // Check first tab by default
            if (fragment.binding.chipGroup.checkedChipId == View.NO_ID) {
                // Only the first chip added sees NO_ID, so with tabs A, B, C only A is checked.
                fragment.binding.chipGroup.check(chip.id)
            }
        }
    }

    /**
     * The phone row's allowed countries: the prefix of the row's country (the device's when none is kept yet) and the
     * number kept without its prefix.
     */
    private fun showPhoneCountries(countries: List<Country>) {
        val holder = target as PhoneNumberViewHolder
        holder.countries = countries
        val row = holder.row as MobileNumberField
        // A blank stored code takes the device locale's country, lowercased, and is written back
        // to the row.
        if (row.countryCode.isBlank()) {
            row.countryCode = FormatSettings.getLocale().country.lowercase()
        }
        // Codes match ignoring case; if no country matches, no prefix is shown.
        countries.firstOrNull { it.code.equals(row.countryCode, ignoreCase = true) }?.let { holder.showCountryPrefix(it) }
        // The input shows only the national part of the stored number.
        holder.inputView.setText(PhoneCountryPicker.parse(row.value).nationalNumber)
    }

    private fun invoke(request : Pair<Long, String>): Any? {
        val viewModel = target as MyTransactionsViewModel
        // rxSingle wraps the suspend interactor call; it runs on each subscription and emits its
        // result or error.
        return kotlinx.coroutines.rx3.rxSingle { viewModel.profitAndLossInteractor(request.first, request.second) }
    }

}
