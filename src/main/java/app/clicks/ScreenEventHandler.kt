/*
 * Runs one of several unrelated screen actions for a single callback argument, picked by the kind
 * code fixed when the handler is built. Each branch casts target and the incoming p1 to the types
 * it needs, so a handler built with a mismatched target, or fed the wrong argument type, throws
 * ClassCastException inside invoke. The result is the branch's last expression: several branches
 * end in an explicit Unit, kind 10 returns the exception built by statusAsApiException, and kind 9
 * returns the newly constructed action object. The handler keeps no state beyond target and kind,
 * so one instance can be invoked any number of times.
 */
package app.clicks

import app.binding.ShimmerItemBinding
import app.livedata.extensions.updateVisibility
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationCompleted
import app.pelladex.PellaDexOutcomeCreationIdle
import app.casino.lobby.GetSuppliersUseCase
import app.casino.actions.TaggedSlugAction as LaunchCompoundCategory
import app.currency2.BrimeTixViewHolder
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.sports.DataModel
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import app.consumers.SportsAction
import app.consumers.NavigationStore
import app.listing.view.ListView2 as ListView
import app.chart.model.ProfitAndLossState
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.domain.data.models.AddressListItem
import com.evdavio.feature.auth.domain.data.models.CountrySelectionModel
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.updateDetails
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerServiceConnector
import com.evdavio.feature.referafriend.ui.ReferAFriendActivity
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportEvent
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.DialogFragment

/**
 * kind picks the branch in invoke, and target is the object that branch casts and acts on; neither
 * can change after construction.
 */
class ScreenEventHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
                // Kind 0 treats p1 as a drawable resource id and sets it as the promotion image
                // background.
                val item = p1 as Int

                with(target as ShimmerItemBinding) {
                    includedBinding.promotionImageView.setBackgroundResource(item)
                }
            }
    1 -> {
                val disposable = p1 as Disposable

                with(target as GetSuppliersUseCase) {
                    // addTo registers the subscription with the locationService container, so it
                    // is released when that container is cleared or disposed rather than leaking
                    // past its owner.
                    disposable.addTo(locationService)
                }
                Unit
            }
    2 -> {
        val item = p1 as String
        with(target as GamblingSupportViewModel) {
            // The string is passed unchanged inside a navigateToSupportSite event; the view
            // model's onEvent decides what happens next.
            onEvent(GamblingSupportEvent.navigateToSupportSite(item))
        }
        Unit
    }
    3 -> {
                val event = p1 as SportsAction

                (target as NavigationStore).entrySubject.onNext(event)
            }
    // Kind 4 rebinds the address row after a country is picked: it sets manual entry mode, lays
    // out the extra text fields and two spinners from the country's field list, then saves the row
    // value and rebinds the account address.
    4 -> {
                val countrySelection = p1 as CountrySelectionModel
                val country = countrySelection.country
                val fields = countrySelection.fields

                with(target as BrimeTixViewHolder) {
                    val model = addressData
                    val selectedCountry = country
                    val binding = binding

                    // When either the stored address data or the selected country is null,
                    // manualMode keeps its previous value and the presenter is not updated.
                    if (model != null && selectedCountry != null) {
                        manualMode =
                            model.brimeTixCountries.contains(selectedCountry.id)
                        binding.brimeTix.presenter.selectedIndex = selectedCountry.id
                        binding.brimeTix.presenter.county = selectedCountry.isoCode
                    }

                    val model3: RegistrationBrimeTixRow = row as RegistrationBrimeTixRow
                    val manualModeForced =
                        model3.errors.containsKey("BrimeTix")
                    // Manual entry is forced on by a BrimeTix error; otherwise it is on only in
                    // manual mode with every input empty. For example, manualMode true with one
                    // field holding text gives false. An empty inputFields map counts as all
                    // empty, because all is true on an empty collection.
                    val enableManualMode =
                        if (manualModeForced) true else if (manualMode) {
                            with((model3.value as RegistrationBrimeTixRow.AddressModel).inputFields) {
                                values.all { it.input.isEmpty() }
                            }
                        } else false

                    setManualEntryMode(enableManualMode)

                    fieldItems = fields

                    // Additional fields
                    val fieldsToShow =
                        fields.filter { "address1|address2|address3|address4|postcode".toRegex().matches(it.key) }
                    // The i-th text view takes the i-th matching field in order; views past the
                    // end of the list get a null field, so they are hidden, untagged, have no hint
                    // and show empty text.
                    binding.thirdRow.children.filterIsInstance<CustomTextInputView>()
                        .forEachIndexed { index, textInputView ->
                            val field = fieldsToShow.getOrNull(index)
                            textInputView.updateVisibility(field?.properties?.visible ?: false, keepOriginalVisibility = true)
                            textInputView.tag = field?.key
                            textInputView.inputLayout.hint = field?.properties?.hint
                            textInputView.text =
                                (model3.value as RegistrationBrimeTixRow.AddressModel).inputFields[field?.key
                                    ?: ""]?.input ?: ""
                        }

                    // Restore information provided after country change
                    val indexOf =
                        { items: List<AddressListItem>, id: Int? -> items.indexOfFirst { it.id == id } }

                    // - stateId
                    val stateField = fields.firstOrNull { it.key == "stateId" }?.properties
                    binding.thirdSpinner.let { view ->
                        view.tag = "stateId"
                        view.setTitle(stateField?.hint)
                        view.updateVisibility(stateField?.visible ?: false, keepOriginalVisibility = true)
                        // Entries with id -1 are dropped before building the adapter, so the index
                        // found below refers to the same positions the spinner shows.
                        val states = countrySelection.states.filter { it.id != -1 }
                        val adapter = ArrayAdapter(context, 2131624838, states)
                        adapter.setDropDownViewResource(2131624837)
                        view.setAdapter(adapter)
                        // indexOf returns -1 when the saved stateId is not in the filtered list.
                        view.setSelection(
                            indexOf(states, (model3.value as RegistrationBrimeTixRow.AddressModel).stateId)
                        )
                    }

                    // - countyId
                    val bugField = fields.firstOrNull { it.key == "countyId" }?.properties
                    binding.secondSpinner.let { view ->
                        view.tag = "countyId"
                        view.setTitle(bugField?.hint)
                        view.updateVisibility(bugField?.visible ?: false, keepOriginalVisibility = true)
                        // Counties are used unfiltered, unlike states, so any -1 entry stays in
                        // both the adapter and the index lookup.
                        val adapter = ArrayAdapter(context, 2131624838, countrySelection.counties)
                        adapter.setDropDownViewResource(2131624837)
                        view.setAdapter(adapter)
                        view.setSelection(
                            indexOf(
                                countrySelection.counties,
                                (model3.value as RegistrationBrimeTixRow.AddressModel).countyId
                            )
                        )
                    }

                    //Save again values in row
                    model3.value = getValue2()
                    //Bind row values
                    val addressFilled = model3.accountModel
                    model3.run {
                        if (addressFilled != null) {
                            bindAccount(addressFilled)
                        }
                    }
                }
            }
    5 -> {
                // Kind 5 takes a possibly null error, so a null only logs a null message; the view
                // is cast nullably, so the UI calls are skipped when there is no view.
                val error = p1 as BvApiException?
                Logger.d("Got api error: %s", error?.message)

                with(target as EventLevelPresenter) {
                    (view as ListView?)?.showDefaultError()
                    // The idle event is sent before the completed event, and loading is hidden
                    // only after both.
                    PellaDexEventHelper.launchEvent(
                        PellaDexOutcomeCreationIdle,
                    )
                    PellaDexEventHelper.launchEvent(
                        PellaDexOutcomeCreationCompleted,
                    )
                    (view as ListView?)?.hideLoading()
                }
                Unit
            }
    6 -> {
                val data = p1 as BVDialogFragment.DialogData

                // The dialog is attached to the fragment's child fragment manager, so it is tied
                // to that fragment's lifecycle and found by this tag.
                BVDialogFragment.createDialog(data)
                    .show(
                        (target as StakeAndObbeVikFragment).childFragmentManager,
                        "TAG_XRDL_SUCCESS_DIALOG",
                    )
            }
    7 -> {
        val item = p1 as String

        with(target as TimeOutBannerFragment) {
            // Kind 7 opens PortalActivity and passes the incoming string under the p_s extra.
            val intent = Intent(context, PortalActivity::class.java)
            intent.putExtra("p_s", item)
            startActivity(intent)
        }
    }
    9 -> {
        val url = p1 as String

        with(target as CasinoUrlHelper) {
            // The two patterns capture the first and second path segments after lobbycategory. For
            // example, a path of /lobbycategory/slots/new/ yields slots and then new.
            LaunchCompoundCategory(
                activity,
                CasinoUrlHelper.extractValue(url, "/lobbycategory/(.*?)/.*?/"),
                CasinoUrlHelper.extractValue(url, "/lobbycategory/.*?/(.*?)/"),
                ""
            )
        }
    }
    // Kind 10 returns the converted exception to the caller and does not throw it.
    10 -> with(target as NetworkRepository) { (p1 as StatusBaseModel).statusAsApiException() }
    11 -> {
        val account = p1 as AccountAddress

        // Kind 11 hands the new address to the fragment through the companion function instead of
        // calling an instance method.
        KYCUpdateAddressFragment.onAddressChanged(target as KYCUpdateAddressFragment, account)
    }
    // Kind 12 accepts a null string.
    12 -> (target as RequestCallbackViewModel).updateDetails(p1 as String?)
    13 -> {
        val dialog = p1 as DialogFragment

        // The dialog is dismissed first, so it closes even when there is no host or activity to
        // save the choice.
        dialog.dismiss()
        with(target as PlayerServiceConnector) {
            // The preference is only written when both the host screen and its activity exist. apply() commits in
            // the background.
            host?.getActivity()?.getSharedPreferences("FloatingVideoPlayer", Context.MODE_PRIVATE)?.edit()?.also {
                it.putInt("OVER_OTHER_APPS_USER_WANTS", 1)
                it.apply()
            }
            // The toast uses the application context and is shown only when an activity is
            // present.
            host?.getActivity()?.apply {
                Toast.makeText(applicationContext, 2132083536, Toast.LENGTH_LONG).show()
            }
        }
        Unit
    }
    14 -> {
        // Kind 14: true clears the search results, unchecks and removes every chip, then shows the
        // error view; false leaves results and chips untouched and only hides the error view.
        val prompt = p1 as Boolean
        if (prompt)
            with(target as SportsSearchFragment) {
                resultsAdapter.items.clear()
                resultsAdapter.notifyDataSetChanged()

                (binding as SearchFilterBinding).chipGroup.clearCheck()
                (binding as SearchFilterBinding).chipGroup.removeAllViews()
            }

        with(target as SportsSearchFragment) {
            val filterBar = (binding as SearchFilterBinding).filterBar
            filterBar.layoutErrorView.visibility = if (prompt) View.VISIBLE else View.GONE
        }
    }
    else -> {
        // Every kind not listed above lands here, so p1 must be a DataModel or the cast throws;
        // the model itself is not read, and the state is switched to loading and non-empty.
        val dataModel = p1 as DataModel

        with(target as ProfitAndLossState) {
            isLoadingState.value = true
            isEmptyState.value = false
        }
    }
  }
}
