/*
 * Dispatches on a fixed `caseId` to one of several callbacks, each casting `target` to its
 * receiver and `p0` to its argument. Some branches update views or dialogs. Others build a value:
 * a copied UI state, an empty Observable, a search result, or an exception object that is returned
 * rather than thrown. Unlike a default branch that handles leftover ids, any id without a case
 * here throws.
 */
package app.clicks

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.google.android.material.chip.Chip
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import app.livedata.extensions.checkItemAt
import app.livedata.extensions.updateVisibility
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity
import com.evdavio.feature.obbevik.ui.fragment.ObbeVikFragment
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import casino.ticker.JackpotTickerHolder
import casino.ticker.VideoStreamConfigHolder
import casino.ticker.SimpleTickerHolder
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import app.binding2.PageBinding
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import app.currency2.CurrencyRowViewHolder
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import app.casino2.SearchPresenterModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.apiclient.data.models.common.HandshakeBaseModel
import splash.handshake.RepositoryException
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import app.binding5.ListViewBinding
import app.dialogs.BaseFilterDialog
import app.chart.model.Filter2
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import app.account.signup.AddressData

class MultiCaseHandler : (Any?) -> Any? {
    /**
     * Handled values are 0, 3 and 6 to 13; any other id throws IllegalStateException when `invoke`
     * runs.
     */
    val caseId: Int
    /**
     * Cast by each branch to its own receiver type; a mismatch throws ClassCastException.
     */
    val target: Any?

    constructor(target: Any?, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }

    override fun invoke(p0: Any?): Any? {
        return when (caseId) {
            0 -> {
                val unit = p0 as Unit
                (target as ObbeVikFragment).run {
                    val title = getString(R.string.limit_set)
                    val type = DefaultNotificationDialog.DialogType.ERROR
                    val message = getString(R.string.limit_is_set_dialog_message)
                    (DefaultNotificationDialog.newConfirmationInstance(title, message, type, true) as DefaultNotificationDialog)
                        .show(parentFragmentManager, "TAG_IS_SAVED_DIALOG")
                }
            }
            3 -> {
                val text = p0 as CharSequence
                (target as ResetPasswordFragment).run {
                    // The incoming text is only type-checked; the check reads the field itself.
                    // The value is true when the field is null or empty, so the button is enabled
                    // only when the field has text.
                    val isOverMaxLength = emailOrUsernameInput().text.isNullOrEmpty()
                    submitButton.isEnabled = isOverMaxLength.not()
                }
            }
            6 -> {
                val limitCheckedId = p0 as Int?
                (target as StakeAndObbeVikFragment).run {
                    (binding as PageBinding).stakeAndLossLimitInput.snlLimitsPeriods.checkItemAt(limitCheckedId!!, true)
                }
                Unit
            }
            7 -> {
                val cancelable = p0 as Boolean?
                (target as RDLSettingsRowFragment.SettingsDialogFragment).dialog?.setCancelable(cancelable!!)
                Unit
            }
            8 -> {
                p0 as SowUiState.Success
                // Returns a new Success state in which only `additionalPage` is replaced.
                p0.copy(additionalPage = target as AdditionalPageUiState)
            }
            9 -> {
                val action = p0 as HomeAction.BannerClickAction
                (target as HomeViewModel).run {
                    // An out-of-range position, such as 5 with three banners, gives null and
                    // nothing happens; a banner with no cta is skipped too.
                    banners.getOrNull(action.position)?.let { banner ->
                        banner.cta?.let(navigator::processCta)
                    }
                }
                io.reactivex.Observable.empty<Any>()
            }
            10 -> {
                val searchPresenterModel = p0 as SearchPresenterModel
                (target as CasinoSearchViewModel2).run {
                    subscribeTickers(searchPresenterModel.games)
                    // Names inside `with(scope)` resolve against `scope` before the view model.
                    // The games are copied into a new ArrayList, and the last flag is true only
                    // when selectedIndex is above 0, so 0 gives false and 2 gives true.
                    with(scope) {
                        games.map { it.getGame() }.let { games ->
                            CasinoSearchResult.LoadMoreOutcome.Success(ArrayList(games), searchTerm, pageNumber, selectedIndex > 0)
                        }
                    }
                }
            }
            11 -> {
                val model = p0 as HandshakeBaseModel
                val status = model.status
                // Error code 451 gets a RepositoryException with the status message. Any other
                // code, or a null status, goes to `statusAsApiException`, which is in scope
                // through the repository.
                if (status != null && status.errorCode == 451) {
                    RepositoryException(model.status?.extractedStatusErrorMessage)
                } else with(target as DoHandshakeRepository) { model.statusAsApiException() }
            }
            12 -> {
                val terms = p0 as List<String>?
                (target as SportsSearchFragment).run {
                    (binding as SearchFilterBinding).emptyState.chipGroup.run {
                        // Clearing first makes each new list replace the chips instead of
                        // appending to them; a null list throws at the `!!` below.
                        removeAllViews()
                        for (term in terms!!) {
                            val chip = layoutInflater.inflate(
                                R.layout.menu_search_chip, this, false) as Chip
                            chip.run {
                                // Each chip gets a fresh id; it is inflated detached and then
                                // added explicitly.
                                id = View.generateViewId()
                                text = term
                                isCheckable = false
                                // Each listener captures its own `term`, so a chip removes or
                                // searches the term it shows.
                                setOnCloseIconClickListener { onRemoveChip(term) }
                                setOnClickListener { onTermSearch(term) }
                            }
                            addView(chip)
                        }
                    }
                }
            }
            13 -> {
                // A null list throws at `!!`. Labels appear in the same order as the filters.
                val filters = p0 as List<Filter2>?
                (target as BaseFilterDialog).run {
                    (binding as ListViewBinding).listView.run {
                        adapter = ArrayAdapter(requireActivity(), R.layout.layout_dialog_list_item,
                            filters!!.map { it.label }.toTypedArray())
                    }
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
